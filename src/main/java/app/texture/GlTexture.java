/*
 * Wraps one OpenGL texture name together with the unit and target it binds to. The constructor
 * either generates a new texture or adopts an existing id. Only a newly generated texture is
 * bound, given its filter and wrap setup by TextureInitAction, and then unbound. Each group of GL
 * calls is followed by an error check.
 */
package app.texture;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

public final class GlTexture {
    public final int textureId;
    public final int textureUnit;
    public final int target;
    public final Integer format = null;
    public final Integer height = null;
    public final Integer type = null;
    public final Integer width = null;

    public GlTexture(int textureUnit, int target, Integer existingId) {
        int[] ids;
        this.textureUnit = textureUnit;
        this.target = target;
        // A null id means a new texture is created. A given id is used as is and keeps whatever
        // parameters it already has.
        if (existingId == null) {
            int[] textureIds = new int[1];
            int[] buffer = new int[1];
            for (int index = 0; index < 1; index++) {
                buffer[index] = textureIds[index];
            }
            GLES20.glGenTextures(1, buffer, 0);
            textureIds[0] = buffer[0];
            Egloo.checkGlError("glGenTextures");
            ids = textureIds;
        } else {
            ids = new int[]{existingId.intValue()};
        }
        this.textureId = ids[0];
        // Setup needs the texture bound on its target, because glTexParameter acts on the
        // currently bound texture.
        if (existingId == null) {
            TextureInitAction textureInitAction = new TextureInitAction(this);
            bind();
            textureInitAction.invoke();
            unbind();
        }
    }

    // bit 1 of the mask selects the default texture unit, bit 2 the default target
    public GlTexture(int textureUnit, int target, int defaultsMask) {
        // e.g. mask 3 gives unit 0 on the external target.
        this((defaultsMask & 1) != 0 ? GLES20.GL_TEXTURE0 : textureUnit, (defaultsMask & 2) != 0 ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : target, null);
    }

    public final void bind() {
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.target, this.textureId);
        Egloo.checkGlError("bind");
    }

    public final void unbind() {
        GLES20.glBindTexture(this.target, 0);
        // Resets the active unit to GL_TEXTURE0, so a caller working on another unit must select
        // it again.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        Egloo.checkGlError("unbind");
    }
}
