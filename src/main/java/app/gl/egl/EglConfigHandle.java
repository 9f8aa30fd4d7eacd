/*
 * Wraps an EGLConfig so that two wrappers are equal when their configs are equal, compared
 * null-tolerantly in equals, while hashCode and toString delegate to the wrapped config, with
 * toString giving "EglConfig(native=" followed by the config and ")".
 */
package app.gl.egl;

import android.opengl.EGLConfig;

import kotlin.jvm.internal.Intrinsics;

public final class EglConfigHandle {
    public final EGLConfig config;

    public EglConfigHandle(EGLConfig eGLConfig) {
        this.config = eGLConfig;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EglConfigHandle)) {
            return false;
        }
        return Intrinsics.areEqual(this.config, ((EglConfigHandle) obj).config);
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode();
    }

    @Override
    public final String toString() {
        return new StringBuilder("EglConfig(native=").append(this.config).append(')').toString();
    }
}
