/*
 * Wraps an EGLContext so that two wrappers are equal when their contexts are equal, compared
 * null-tolerantly. This lets wrappers act as map keys or be compared without touching the native
 * handle directly, and toString labels the value as EglContext.
 */
package app.gl.egl;

import android.opengl.EGLContext;

import kotlin.jvm.internal.Intrinsics;

public final class EglContextHandle {
    public final EGLContext context;

    public EglContextHandle(EGLContext eGLContext) {
        this.context = eGLContext;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglContextHandle)) {
            return false;
        }
        return Intrinsics.areEqual(this.context, ((EglContextHandle) obj).context);
    }

    @Override
    public final int hashCode() {
        EGLContext eGLContext = this.context;
        // A null context hashes to 0, which keeps hashCode consistent with equals treating two
        // null-holding handles as equal.
        if (eGLContext == null) {
            return 0;
        }
        return eGLContext.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("EglContext(native=").append(this.context).append(')').toString();
    }
}
