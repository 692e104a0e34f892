/*
 * Robolectric tests of TransformAnimation, run with native graphics so that Matrix really
 * computes. Each test builds TransformData from constant or two-value keyframes and checks where
 * the resulting matrix sends a point. The cases cover progress pushed through the animations the
 * transform hands out, skew along either axis, value callbacks replacing components, and a matrix
 * taken at a fraction of each part.
 */
package app.anim.transform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import model.TransformData;
import property.AnimationProperty;
import value.ValueFrame;
import value.Vec2;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransformAnimationTest {

  /**
   * A component that holds one value across the whole progress.
   */
  private static TransformData.Component still(Object value) {
    return new TransformData.Component(new ValueFrame(value));
  }

  /**
   * Applies the matrix to a single point and returns the mapped coordinates.
   */
  private static float[] map(Matrix matrix, float x, float y) {
    float[] point = {x, y};
    matrix.mapPoints(point);
    return point;
  }

  @Test
  public void theMatrixMovesWithTheProgress() {
    TransformData data = new TransformData();
    data.position = new TransformData.Component(new ValueFrame(new PointF(0, 0), new PointF(200, 100), 0, 1));
    data.rotation = still(90f);
    data.scale = still(new Vec2(2, 2));
    data.anchorPoint = still(new PointF(10, 0));
    TransformAnimation transform = new TransformAnimation(data);
    List<ValueAnimation> animations = new ArrayList<>();
    // The sink gets one slot per component, nine in all, with null for the components the data
    // leaves unset.
    transform.addAnimationsTo(animations::add);
    assertEquals(9, animations.size());
    int[] changes = {0};
    transform.addListener(() -> changes[0]++);
    for (ValueAnimation animation : animations) {
      if (animation != null) {
        animation.setProgressValue(0.5f);
      }
    }
    // Four components are set and each fires the listener once when its progress moves, so the
    // count is four.
    assertEquals(4, changes[0]);
    // (11, 0) less the anchor is (1, 0), scaled (2, 0), rotated (0, 2), moved by (100, 50).
    assertArrayEquals(new float[] {100, 52}, map(transform.getMatrix(), 11, 0), 1e-4f);
  }

  @Test
  public void aSkewShearsAlongItsAxis() {
    TransformData data = new TransformData();
    data.skew = still(45f);
    data.skewAngle = still(0f);
    // Skew 45 with angle 0 shears x by -tan 45 per unit of y, sending (0, 1) to (-1, 1); with
    // angle 90 the shear moves y instead, sending (1, 0) to (1, 1).
    assertArrayEquals(new float[] {-1, 1}, map(new TransformAnimation(data).getMatrix(), 0, 1), 1e-4f);
    data.skewAngle = still(90f);
    assertArrayEquals(new float[] {1, 1}, map(new TransformAnimation(data).getMatrix(), 1, 0), 1e-4f);
  }

  @Test
  public void valueCallbacksDecideTheValues() {
    TransformData data = new TransformData();
    data.rotation = still(45f);
    TransformAnimation transform = new TransformAnimation(data);
    assertTrue(transform.applyValueCallback((start, end) -> new PointF(7, 8), AnimationProperty.POSITION));
    assertTrue(transform.applyValueCallback((start, end) -> (Float) start * 2, AnimationProperty.ROTATION));
    assertTrue(transform.applyValueCallback((start, end) -> 0f, AnimationProperty.START_OPACITY));
    // A property that is not an AnimationProperty is refused with false.
    assertFalse(transform.applyValueCallback((start, end) -> 0f, "other"));
    // The callbacks give position (7, 8) and rotation 90, twice the keyframe's 45, so (1, 0)
    // rotates to (0, 1) and then moves to (7, 9).
    assertArrayEquals(new float[] {7, 9}, map(transform.getMatrix(), 1, 0), 1e-4f);
  }

  @Test
  public void theMatrixForAnAmountScalesEachPart() {
    TransformData data = new TransformData();
    data.position = still(new PointF(100, 0));
    data.scale = still(new Vec2(4, 4));
    data.rotation = still(90f);
    // At half progress, rotation 90 becomes 45, scale 4 becomes 2, and position (100, 0) becomes
    // (50, 0).
    Matrix matrix = new TransformAnimation(data).getMatrixForProgress(0.5f);
    // Scale 2 times cos 45 is √2, the value of each coordinate of the rotated unit point.
    float half = (float) Math.sqrt(2);
    // Rotated by 45 degrees, scaled by 2, moved by (50, 0).
    assertArrayEquals(new float[] {50 + half, half}, map(matrix, 1, 0), 1e-4f);
  }
}
