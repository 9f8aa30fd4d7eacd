/*
 * Wraps an EGLSurface so that two wrappers are equal when their surfaces are equal, compared
 * null-tolerantly. This lets wrappers act as map keys or be compared without touching the native
 * handle directly, and toString labels the value as EglSurface.
 */
package app.gl.egl;

import android.opengl.EGLSurface;

import kotlin.jvm.internal.Intrinsics;

public final class EglSurfaceHandle {
    public final EGLSurface surface;

    public EglSurfaceHandle(EGLSurface eGLSurface) {
        this.surface = eGLSurface;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglSurfaceHandle)) {
            return false;
        }
        return Intrinsics.areEqual(this.surface, ((EglSurfaceHandle) obj).surface);
    }

    @Override
    public final int hashCode() {
        EGLSurface eGLSurface = this.surface;
        // A null surface hashes to 0, which keeps hashCode consistent with equals treating two
        // null-holding handles as equal.
        if (eGLSurface == null) {
            return 0;
        }
        return eGLSurface.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("EglSurface(native=").append(this.surface).append(')').toString();
    }
}
