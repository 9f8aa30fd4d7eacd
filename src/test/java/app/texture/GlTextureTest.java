/*
 * Checks the GlTexture constructors: with a null id a new texture name is generated, different for
 * each texture, and a given Integer id is kept. An int mask replaces the passed unit and target
 * with defaults, and bind and unbind then run on that texture.
 */
package app.texture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.quaravan.quaravan.AppTest;

import org.junit.Test;

public class GlTextureTest extends AppTest {

  @Test
  public void newTextureGetsAGeneratedNameAndAnExistingOneIsKept() {
    // The cast to Integer picks the id overload rather than the int mask one.
    GlTexture created = new GlTexture(GLES20.GL_TEXTURE1, GLES20.GL_TEXTURE_2D, (Integer) null);
    GlTexture other = new GlTexture(GLES20.GL_TEXTURE1, GLES20.GL_TEXTURE_2D, (Integer) null);
    assertNotEquals(0, created.textureId);
    assertNotEquals(created.textureId, other.textureId);
    assertEquals(7, new GlTexture(GLES20.GL_TEXTURE1, GLES20.GL_TEXTURE_2D, Integer.valueOf(7)).textureId);
    // Mask 3: default unit and the external (camera) target.
    GlTexture defaults = new GlTexture(GLES20.GL_TEXTURE1, GLES20.GL_TEXTURE_2D, 3);
    assertEquals(GLES20.GL_TEXTURE0, defaults.textureUnit);
    assertEquals(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, defaults.target);
    defaults.bind();
    defaults.unbind();
  }
}
