package unnamed;

/**
 * Plain mutable holder of three revision numbers. The no-arg constructor leaves all three at 0,
 * and no ordering or equality is defined here.
 */
public class Version {

    /**
     * The major revision for this version.
     */
    public int major;

    /**
     * The minor revision for this version.
     */
    public int minor;

    /**
     * The patch revision for this version.
     */
    public int patch;

    public Version() { super(); }

    /**
     * Returns the minor revision for this version.
     * @return minor revision for this version.
     */
    public int getMinor() { return minor; }

    /**
     * Returns the major revision for this version.
     * @return major revision for this version.
     */
    public int getMajor() {
        return major;
    }

    /**
     * Returns the patch revision for this version.
     * @return patch revision for this version.
     */
    public int getPatch() { return patch; }

    public Version(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
