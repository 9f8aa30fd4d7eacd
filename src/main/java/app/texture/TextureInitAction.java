/*
 * Configures the currently bound texture of a GlTexture. It allocates storage with glTexImage2D
 * only when width, height, format, type and internal format are all known. It then sets nearest
 * minification, linear magnification and edge clamping on both axes. It must run while that
 * texture is bound, which GlTexture's constructor arranges.
 */
package app.texture;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TextureInitAction extends Lambda implements Function0 {
    public final GlTexture texture;
    public final Integer internalFormat;

    public TextureInitAction(GlTexture glTexture) {
        super(0);
        this.texture = glTexture;
        this.internalFormat = null;
    }

    @Override
    public final Object invoke() {
        // Any null among these five skips allocation, and only the parameters are set. The null
        // data pointer allocates storage without filling it.
        if (this.texture.width != null && this.texture.height != null && this.texture.format != null && this.internalFormat != null && this.texture.type != null) {
            int target = this.texture.target;
            int internalFormat = this.internalFormat;
            int width = this.texture.width;
            int height = this.texture.height;
            int format = this.texture.format;
            int type = this.texture.type;
            GLES20.glTexImage2D(target, 0, internalFormat, width, height, 0, format, type, null);
        }
        GLES20.glTexParameterf(this.texture.target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(this.texture.target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(this.texture.target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(this.texture.target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        Egloo.checkGlError("glTexParameter");
        return Unit.INSTANCE;
    }
}
