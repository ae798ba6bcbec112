/*
 * Draws an endless circular progress indicator. One composable function builds three repeating
 * values from a shared transition: a rotation, an arc start and a sweep fraction. It passes them,
 * with the stroke and the colors, to a cached draw callback. drawIndicator paints one arc set in
 * by half the stroke width. The composer is passed to every step, and before returning the
 * function leaves a CircularProgressRestart holding its arguments so it can be run again.
 */
package unnamed;

public abstract class CircularProgressKt {

    public static final cj0 color = jg2.b;

    public static final void CircularProgress(lf2 modifier, long indicatorColor, float strokeWidth, long trackColor, int strokeCap, float gapSize, qd1 composer, int changed, int defaults) {
        composer.X(333154241);
        // Bit 0 of defaults marks the modifier as not supplied; dirty starts from the caller's
        // changed flags and gains this call's own flags for the modifier.
        int modifierDefault = defaults & 1;
        int dirty;
        lf2 currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.f(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int allDirty = dirty | 0x36590;
        if (composer.N(allDirty & 1, (0x12493 & allDirty) != 74898)) {
            composer.S();
            if ((changed & 1) != 0 && !composer.x()) {
                composer.Q();
            } else {
                // On this branch a missing modifier becomes if2.b, and the colors, stroke cap 1,
                // gap 4 and stroke width 4 are set here whatever the caller passed.
                if (modifierDefault != 0) {
                    currentModifier = if2.b;
                }
                indicatorColor = ka0.c(ql.R, composer);
                trackColor = ca0.f;
                strokeCap = 1;
                gapSize = 4.0f;
                strokeWidth = 4.0f;
            }
            composer.q();
            float strokeWidthPx = ((br0) composer.j(se0.h)).y(strokeWidth);
            cv3 stroke = new cv3(strokeWidthPx, 0.0f, strokeCap, 0, 26);
            // When composer.K() yields the vd0.a sentinel, a new hp1 is made and handed to
            // composer.f0; otherwise the object from an earlier run is reused, so the animations
            // keep their progress.
            Object transitionValue = composer.K();
            u8 empty = vd0.a;
            if (transitionValue == empty) {
                transitionValue = new hp1();
                composer.f0(transitionValue);
            }
            hp1 transition = (hp1) transitionValue;
            transition.a(0, composer);
            // Rotation runs from 0 to 1080 over a 6000-length tween, which is three full turns per
            // cycle.
            s94 rotationTween = p30.W(6000, iz0.b, 2);
            fp1 rotation = om4.j(transition, 0.0f, 1080.0f, new ep1(rotationTween), composer);
            cu2 arcStartConfig = new cu2((byte) 12);
            zv1 arcStartKeyframes = new zv1();
            arcStartConfig.a(arcStartKeyframes);
            aw1 arcStartSpec = new aw1(arcStartKeyframes);
            fp1 arcStart = om4.j(transition, 0.0f, 360.0f, new ep1(arcStartSpec), composer);
            // The sweep fraction climbs from 0.1 to 0.87 by 3000 and drops back to 0.1 at 6000;
            // the point at 3000 is given CircularProgressKt.color.
            zv1 sweepKeyframes = new zv1();
            sweepKeyframes.a = 6000;
            sweepKeyframes.a(0.87f, 3000).b = CircularProgressKt.color;
            sweepKeyframes.a(0.1f, 6000);
            aw1 sweepSpec = new aw1(sweepKeyframes);
            fp1 sweepFraction = om4.j(transition, 0.1f, 0.87f, new ep1(sweepSpec), composer);
            lf2 sizedModifier = qo3.h(pj3.a(currentModifier, true, new cu2((byte) 13)), 40.0f);
            // The draw callback is rebuilt only when one of these six inputs differs from the last
            // run or nothing has been stored yet.
            boolean invalid = composer.f(sweepFraction) | composer.f(rotation) | composer.f(arcStart) | composer.e(trackColor) | composer.h(stroke) | composer.e(indicatorColor);
            Object drawValue = composer.K();
            if (invalid || drawValue == empty) {
                drawValue = new j43(sweepFraction, strokeCap, gapSize, strokeWidth, rotation, arcStart, trackColor, stroke, indicatorColor);
                composer.f0(drawValue);
            }
            ai.a(sizedModifier, (kc1) drawValue, composer, 0);
        } else {
            composer.Q();
        }
        z73 scope = composer.r();
        // A non-null scope gets a CircularProgressRestart carrying the arguments, including any
        // filled in above, so this call can be repeated.
        if (scope != null) {
            scope.d = new CircularProgressRestart(currentModifier, indicatorColor, strokeWidth, trackColor, strokeCap, gapSize, changed, defaults);
        }
    }

    public static final void drawIndicator(qx0 drawScope, float startAngle, float sweep, long arcColor, cv3 stroke) {
        // Worked example: if the high float of drawScope.d() is 40 and the stroke is 4, halfStroke
        // is 2 and diameter is 36. The arc then starts at (2, 2) and spans 36 by 36, so the whole
        // stroke stays inside the bounds.
        float halfStroke = stroke.a / 2.0f;
        float diameter = Float.intBitsToFloat((int) (drawScope.d() >> 32)) - 2.0f * halfStroke;
        // Top-left offset and arc size are each packed as two float bit patterns in one long.
        drawScope.A0(arcColor, startAngle, sweep, ((long) Float.floatToRawIntBits(halfStroke)) << 32 | ((long) Float.floatToRawIntBits(halfStroke)) & 4294967295L, ((long) Float.floatToRawIntBits(diameter)) << 32 | ((long) Float.floatToRawIntBits(diameter)) & 4294967295L, stroke);
    }
}
