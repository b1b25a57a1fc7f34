// Stand-in for the MoPub SDK's Preconditions.
package com.mopub.common;

public class Preconditions {

    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
    }
}
