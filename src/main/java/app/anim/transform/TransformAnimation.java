/*
 * Turns a layer transform's description into live per-property animations and composes their
 * current values into one Android Matrix. The constructor creates an animation for each property
 * present in the data and leaves the others null. addAnimationsTo and addListener hand those
 * animations to a sink and a change listener. applyValueCallback can later fill a missing property
 * with a constant animation or attach a callback to an existing one. getMatrix and
 * getMatrixForProgress both reset and return the same matrix field, so a returned matrix changes
 * on the next call of either.
 */
package app.anim.transform;

import android.graphics.Matrix;
import android.graphics.PointF;

import java.util.Collections;

import callback.ValueCallback;
import layer.AnimationSink;
import model.TransformData;
import property.AnimationProperty;
import value.ValueFrame;
import value.Vec2;

public final class TransformAnimation {
    public final Matrix matrix = new Matrix();
    public ValueAnimation anchor;
    public ValueAnimation position;
    public ValueAnimation scale;
    public ValueAnimation rotation;
    public FloatAnimation skew;
    public FloatAnimation skewAxis;
    public ValueAnimation opacity;
    public ValueAnimation startOpacity;
    public ValueAnimation endOpacity;
    /**
     * The three skew matrices and skewValues are allocated only when the constructor finds skew
     * data; getMatrix uses them only inside its skew branch, which runs only when skew is
     * non-null.
     */
    public final Matrix skewShearMatrix;
    public final float[] skewValues;
    public final Matrix skewRotationMatrix;
    public final Matrix skewScaleMatrix;

    public TransformAnimation(TransformData transform) {
        // Each property gets an animation only when the transform data has it; absent ones stay
        // null, and the methods below, except addAnimationsTo, skip null ones.
        this.anchor = transform.anchorPoint == null ? null : transform.anchorPoint.createAnimation();
        this.position = transform.position == null ? null : transform.position.createAnimation();
        this.scale = transform.scale == null ? null : transform.scale.createAnimation();
        this.rotation = transform.rotation == null ? null : transform.rotation.createAnimation();
        // skew and skewAngle are cast to FloatAnimation because getMatrix reads them through
        // getFloatValue.
        this.skew = transform.skew == null ? null : (FloatAnimation) transform.skew.createAnimation();
        if (this.skew != null) {
            this.skewRotationMatrix = new Matrix();
            this.skewScaleMatrix = new Matrix();
            this.skewShearMatrix = new Matrix();
            this.skewValues = new float[9];
        } else {
            this.skewRotationMatrix = null;
            this.skewScaleMatrix = null;
            this.skewShearMatrix = null;
            this.skewValues = null;
        }

        this.skewAxis = transform.skewAngle == null ? null : (FloatAnimation) transform.skewAngle.createAnimation();
        if (transform.opacity != null) {
            this.opacity = transform.opacity.createAnimation();
        }

        if (transform.startOpacity != null) {
            this.startOpacity = transform.startOpacity.createAnimation();
        } else {
            this.startOpacity = null;
        }

        if (transform.endOpacity != null) {
            this.endOpacity = transform.endOpacity.createAnimation();
        } else {
            this.endOpacity = null;
        }

    }

    /**
     * All nine slots are passed in a fixed order with null ones included, so the sink receives
     * nulls for properties the data lacks.
     */
    public final void addAnimationsTo(AnimationSink animationSink) {
        animationSink.addAnimation(this.opacity);
        animationSink.addAnimation(this.startOpacity);
        animationSink.addAnimation(this.endOpacity);
        animationSink.addAnimation(this.anchor);
        animationSink.addAnimation(this.position);
        animationSink.addAnimation(this.scale);
        animationSink.addAnimation(this.rotation);
        animationSink.addAnimation(this.skew);
        animationSink.addAnimation(this.skewAxis);
    }

    /**
     * Registers the same listener on each non-null property animation.
     */
    public final void addListener(ChangeListener listener) {
        if (this.opacity != null) {
            this.opacity.addListener(listener);
        }

        if (this.startOpacity != null) {
            this.startOpacity.addListener(listener);
        }

        if (this.endOpacity != null) {
            this.endOpacity.addListener(listener);
        }

        if (this.anchor != null) {
            this.anchor.addListener(listener);
        }

        if (this.position != null) {
            this.position.addListener(listener);
        }

        if (this.scale != null) {
            this.scale.addListener(listener);
        }

        if (this.rotation != null) {
            this.rotation.addListener(listener);
        }

        if (this.skew != null) {
            this.skew.addListener(listener);
        }

        if (this.skewAxis != null) {
            this.skewAxis.addListener(listener);
        }

    }

    /**
     * Returns true when property is one of the handled transform properties and false otherwise. A
     * missing anchor, position, scale, rotation or opacity slot is filled with a
     * StaticKeyframeAnimation that carries the callback and holds a default (a new PointF, a new
     * Vec2, rotation 0 or opacity 100). An existing animation just gets the callback set. A newly
     * created animation has not been passed to any earlier addListener or addAnimationsTo call.
     */
    public final boolean applyValueCallback(ValueCallback callback, Object property) {
        ValueAnimation animation;
        if (property == AnimationProperty.ANCHOR_POINT) {
            if (this.anchor == null) {
                this.anchor = new StaticKeyframeAnimation(callback, new PointF());
                return true;
            }

            animation = this.anchor;
        } else {
            if (property == AnimationProperty.POSITION) {
                if (this.position == null) {
                    this.position = new StaticKeyframeAnimation(callback, new PointF());
                    return true;
                }

                animation = this.position;
            } else {
                if (property == AnimationProperty.SCALE) {
                    if (this.scale == null) {
                        this.scale = new StaticKeyframeAnimation(callback, new Vec2());
                        return true;
                    }

                    animation = this.scale;
                } else {
                    if (property == AnimationProperty.ROTATION) {
                        if (this.rotation == null) {
                            this.rotation = new StaticKeyframeAnimation(callback, 0.0F);
                            return true;
                        }

                        animation = this.rotation;
                    } else {
                        if (property == AnimationProperty.OPACITY) {
                            if (this.opacity == null) {
                                // The 100 is autoboxed to an Integer, while rotation's 0.0F above
                                // becomes a Float, which getMatrix casts back.
                                this.opacity = new StaticKeyframeAnimation(callback, 100);
                                return true;
                            }

                            animation = this.opacity;
                        } else {
                            if (property == AnimationProperty.START_OPACITY) {
                                if (this.startOpacity == null) {
                                    this.startOpacity = new StaticKeyframeAnimation(callback, 100);
                                    return true;
                                }

                                animation = this.startOpacity;
                            } else {
                                if (property == AnimationProperty.END_OPACITY) {
                                    if (this.endOpacity == null) {
                                        this.endOpacity = new StaticKeyframeAnimation(callback, 100);
                                        return true;
                                    }

                                    animation = this.endOpacity;
                                } else {
                                    // SKEW is handled only when a skew animation exists; otherwise
                                    // the property falls through to the SKEW_ANGLE test and the
                                    // method returns false.
                                    if (property == AnimationProperty.SKEW && this.skew != null) {
                                        if (this.skew == null) {
                                            this.skew = new FloatAnimation(Collections.singletonList(new ValueFrame(0.0F)));
                                        }

                                        animation = this.skew;
                                    } else {
                                        if (property != AnimationProperty.SKEW_ANGLE) {
                                            return false;
                                        }

                                        // A missing skew axis gets a one-frame FloatAnimation at
                                        // 0, not a static animation, and then receives the
                                        // callback in the shared step at the end.
                                        if (this.skewAxis == null) {
                                            this.skewAxis = new FloatAnimation(Collections.singletonList(new ValueFrame(0.0F)));
                                        }

                                        animation = this.skewAxis;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        animation.setValueCallback(callback);
        return true;
    }

    /**
     * Composes the current values with pre-operations, so a point goes through them in reverse
     * call order: shifted by minus the anchor, scaled, skewed, rotated, then translated by
     * position. Zero translations, zero rotation and unit scale are skipped because they would
     * leave the matrix unchanged.
     */
    public final Matrix getMatrix() {
        this.matrix.reset();
        if (this.position != null) {
            PointF pointF = (PointF) this.position.getValue();
            if (pointF.x != 0.0F || pointF.y != 0.0F) {
                this.matrix.preTranslate(pointF.x, pointF.y);
            }
        }

        if (this.rotation != null) {
            // A static rotation holds a Float constant; any other rotation must be a
            // FloatAnimation, or the cast throws ClassCastException.
            float rotationValue = this.rotation instanceof StaticKeyframeAnimation ? (Float) this.rotation.getValue() : ((FloatAnimation) this.rotation).getFloatValue();
            if (rotationValue != 0.0F) {
                this.matrix.preRotate(rotationValue);
            }
        }

        if (this.skew != null) {
            // The skew is built from a rotation to the skew axis, a shear and the rotation back.
            FloatAnimation axis = this.skewAxis;
            // The rotation angle is 90 minus the skew axis in degrees; a missing axis gives cos 0
            // and sin 1, the same as an axis of 0.
            float cos = axis == null ? 0.0F : (float) Math.cos(Math.toRadians(-axis.getFloatValue() + 90.0F));
            float sin = axis == null ? 1.0F : (float) Math.sin(Math.toRadians(-axis.getFloatValue() + 90.0F));
            float tan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));

            // skewValues is shared by all three matrices, and setValues reads all nine entries, so
            // the array is cleared before each fill to keep entries such as sin at index 1 from
            // leaking into the next matrix.
            for (int index = 0; index < 9; index++) {
                this.skewValues[index] = 0.0F;
            }

            // In Android's row-major layout, indices 0, 1, 3 and 4 form the 2x2 part and 8 is the
            // perspective scale, so this fill is [cos, sin; -sin, cos].
            this.skewValues[0] = cos;
            this.skewValues[1] = sin;
            float negativeSin = -sin;
            this.skewValues[3] = negativeSin;
            this.skewValues[4] = cos;
            this.skewValues[8] = 1.0F;
            this.skewRotationMatrix.setValues(this.skewValues);

            for (int index = 0; index < 9; index++) {
                this.skewValues[index] = 0.0F;
            }

            this.skewValues[0] = 1.0F;
            // Index 3 is the y-from-x term, so this matrix shears by the tangent of the skew
            // angle.
            this.skewValues[3] = tan;
            this.skewValues[4] = 1.0F;
            this.skewValues[8] = 1.0F;
            this.skewScaleMatrix.setValues(this.skewValues);

            for (int index = 0; index < 9; index++) {
                this.skewValues[index] = 0.0F;
            }

            this.skewValues[0] = cos;
            this.skewValues[1] = negativeSin;
            this.skewValues[3] = sin;
            this.skewValues[4] = cos;
            this.skewValues[8] = 1.0F;
            this.skewShearMatrix.setValues(this.skewValues);
            // The chain yields skewShearMatrix x skewScaleMatrix x skewRotationMatrix, so a point
            // is rotated, sheared, then rotated back. With axis 0 and skew 45, cos is about 0, sin
            // is 1 and tan is 1, and the product maps x to x - y and leaves y unchanged, a
            // horizontal skew. The setValues calls above overwrite the previous call's preConcat
            // results, so nothing accumulates between frames.
            this.skewScaleMatrix.preConcat(this.skewRotationMatrix);
            this.skewShearMatrix.preConcat(this.skewScaleMatrix);
            this.matrix.preConcat(this.skewShearMatrix);
        }

        if (this.scale != null) {
            Vec2 scaleValue = (Vec2) this.scale.getValue();
            if (scaleValue.x != 1.0F || scaleValue.y != 1.0F) {
                this.matrix.preScale(scaleValue.x, scaleValue.y);
            }
        }

        if (this.anchor != null) {
            PointF anchorValue = (PointF) this.anchor.getValue();
            if (anchorValue.x != 0.0F || anchorValue.y != 0.0F) {
                this.matrix.preTranslate(-anchorValue.x, -anchorValue.y);
            }
        }

        return this.matrix;
    }

    /**
     * Builds a partial transform in which amount 0 gives the identity: position is scaled
     * linearly, scale is raised to the power amount, and rotation is multiplied by amount and
     * applied about the anchor point. Skew and the minus-anchor shift are not applied here. For
     * example, position (10, 20), scale 4 and amount 0.5 give a translation of (5, 10) and a scale
     * of 2.
     */
    public final Matrix getMatrixForProgress(float amount) {
        PointF positionValue = this.position == null ? null : (PointF) this.position.getValue();
        Vec2 scaleValue = this.scale == null ? null : (Vec2) this.scale.getValue();
        this.matrix.reset();
        if (positionValue != null) {
            this.matrix.preTranslate(positionValue.x * amount, positionValue.y * amount);
        }

        if (scaleValue != null) {
            double exponent = amount;
            this.matrix.preScale((float) Math.pow(scaleValue.x, exponent), (float) Math.pow(scaleValue.y, exponent));
        }

        if (this.rotation != null) {
            // Unlike getMatrix, this casts the value straight to Float, so a rotation whose
            // getValue does not return a Float throws ClassCastException here.
            float rotationValue = (Float) this.rotation.getValue();
            PointF anchorValue = this.anchor == null ? null : (PointF) this.anchor.getValue();
            this.matrix.preRotate(rotationValue * amount, anchorValue == null ? 0.0F : anchorValue.x, anchorValue == null ? 0.0F : anchorValue.y);
        }

        return this.matrix;
    }
}
