/*
 * Wraps an EGLDisplay so that two wrappers are equal when their displays are equal, compared
 * null-tolerantly. This lets wrappers act as map keys or be compared without touching the native
 * handle directly, and toString labels the value as EglDisplay.
 */
package app.gl.egl;

import android.opengl.EGLDisplay;

import kotlin.jvm.internal.Intrinsics;

public final class EglDisplayHandle {
    public final EGLDisplay display;

    public EglDisplayHandle(EGLDisplay eGLDisplay) {
        this.display = eGLDisplay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglDisplayHandle)) {
            return false;
        }
        return Intrinsics.areEqual(this.display, ((EglDisplayHandle) obj).display);
    }

    @Override
    public final int hashCode() {
        EGLDisplay eGLDisplay = this.display;
        // A null display hashes to 0, which keeps hashCode consistent with equals treating two
        // null-holding handles as equal.
        if (eGLDisplay == null) {
            return 0;
        }
        return eGLDisplay.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("EglDisplay(native=").append(this.display).append(')').toString();
    }
}
