package com.telderix.link.sdk.utilities;

/**
 * Gives the class loader that the SDK's threads run with, so that code they call resolves classes
 * and resources as the SDK does.
 */
public final class ClassPathUtilities {
    private static final ClassPathUtilities INSTANCE = new ClassPathUtilities();

    private ClassPathUtilities() {
    }

    public static ClassPathUtilities instance() {
        return INSTANCE;
    }

    public ClassLoader getClassLoader() {
        // This is the loader that loaded this class, not the calling thread's context loader, and
        // it is the same on every call.
        return ClassPathUtilities.class.getClassLoader();
    }
}
