/*
 * Robolectric tests of the camera helpers: choosing a CamcorderProfile by size, sorting sizes by
 * area distance, centred crop rectangles and the per-model fps table. Profiles are registered
 * through ShadowCamcorderProfile, so each test decides which qualities a camera id has.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Rect;
import android.media.CamcorderProfile;
import android.util.Range;

import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.quaravan.quaravan.AppTest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowCamcorderProfile;

public class CameraLibTest extends AppTest {

  /**
   * Registers a mostly zeroed profile under this camera id and quality and returns it, so
   * assertSame can check that this very instance comes back.
   */
  private static CamcorderProfile profile(int cameraId, int quality) {
    CamcorderProfile p = ShadowCamcorderProfile.createProfile(0, quality, 0, 0, 0, 30, 0, 0, 0, 0, 0, 0);
    ShadowCamcorderProfile.addProfile(cameraId, quality, p);
    return p;
  }

  @Test
  public void profileIsTheSupportedOneClosestInArea() {
    CamcorderProfile p1080 = profile(0, CamcorderProfile.QUALITY_1080P);
    CamcorderProfile low = profile(0, CamcorderProfile.QUALITY_LOW);
    // 1280x960: 720p is closest but unsupported on camera 0, 1080p comes next.
    assertSame(p1080, CameraProfiles.findProfile(0, new Size(1280, 960)));
    CamcorderProfile p720 = profile(1, CamcorderProfile.QUALITY_720P);
    // The string id "1" is parsed, and camera 1's 720p is the closest in area to 1280x960.
    assertSame(p720, CameraProfiles.findProfileById("1", new Size(1280, 960)));
    // Nothing in the table is supported: the low profile.
    CamcorderProfile low2 = profile(2, CamcorderProfile.QUALITY_LOW);
    assertSame(low2, CameraProfiles.findProfile(2, new Size(640, 480)));
    // An id that is no number falls back to the default camera's low profile (none here).
    assertNull(CameraProfiles.findProfileById("front", new Size(640, 480)));
    // The shared table itself is left whole.
    assertEquals(7, CameraProfiles.qualityBySize.size());
  }

  @Test
  public void sizesOrderByAreaDistance() {
    List<Size> sizes = new ArrayList<>(Arrays.asList(new Size(1920, 1080), new Size(176, 144), new Size(1280, 720)));
    // The target is 1280*960 = 1,228,800 pixels. 1280x720 is 307,200 away, 1920x1080 is 844,800
    // away and 176x144 is 1,203,456 away, which gives this order.
    Collections.sort(sizes, new SizeDistanceComparator(1280L * 960));
    assertEquals(Arrays.asList(new Size(1280, 720), new Size(1920, 1080), new Size(176, 144)), sizes);
  }

  @Test
  public void previewIsCroppedAroundItsCentre() {
    // 4:3 in 1920x1080 keeps the full height and a width of 1080*4/3 = 1440, with (1920-1440)/2 =
    // 240 cut from each side.
    assertEquals(new Rect(240, 0, 1680, 1080),
        PreviewCropper.centeredCropRect(new Size(1920, 1080), AspectRatio.of(4, 3)));
    // 16:9 at a width of 1440 needs 810 rows, which leaves (1080-810)/2 = 135 above and below.
    assertEquals(new Rect(0, 135, 1440, 945),
        PreviewCropper.centeredCropRect(new Size(1440, 1080), AspectRatio.of(16, 9)));
    // A frame already at the ratio is returned whole.
    assertEquals(new Rect(0, 0, 1280, 720),
        PreviewCropper.centeredCropRect(new Size(1280, 720), AspectRatio.of(16, 9)));
  }

  @Test
  public void fpsRangeIsFixedForListedModelsOnly() {
    // Only listed model names map to a range; an unlisted one gets null from the map.
    assertEquals(Collections.singletonList(new Range<>(15, 60)), FpsRangeValidator.fpsRanges.get("Google Pixel 4a"));
    assertNull(FpsRangeValidator.fpsRanges.get("Google Pixel 5"));
  }
}
