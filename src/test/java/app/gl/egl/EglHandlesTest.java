package app.gl.egl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.opengl.EGL14;

import com.quaravan.quaravan.AppTest;

import org.junit.Test;

public class EglHandlesTest extends AppTest {

  @Test
  public void handlesAreEqualWhenTheyWrapTheSameEglObject() {
    // Two look-ups of the default display give two objects for one native display.
    EglDisplayHandle display = new EglDisplayHandle(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY));
    EglDisplayHandle again = new EglDisplayHandle(EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY));
    assertEquals(display, again);
    assertEquals(display.hashCode(), again.hashCode());
    assertNotEquals(display, new EglDisplayHandle(null));
    // No context and no surface: equal to one another, hashing to 0.
    assertEquals(new EglContextHandle(null), new EglContextHandle(null));
    assertEquals(0, new EglSurfaceHandle(null).hashCode());
  }
}
