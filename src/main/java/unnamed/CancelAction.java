package unnamed;

/**
 * Holder whose release action cancels the held Cancelable.
 */
public final class CancelAction extends CancelableHolder<Cancelable> {

    public CancelAction(Cancelable base) {
        super(base);
    }

    @Override
    public void cancel(@NotNullMarker Cancelable cancelable) {
        // The holder's release action cancels the given value.
        cancelable.cancel();
    }

    /**
     * Kept fixed so serialized forms stay compatible.
     */
    public static final long serialVersionUID = -707001650852963139L;
}
