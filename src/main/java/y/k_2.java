/*
 * Two static helpers: a, which reads a g_2 container and an f_2's anchor values, hands derived
 * positions to a w.d_2 and writes sizes back into the f_2, and b, a bit-mask test.
 */
package y;

public final class k_2 {
    public static final boolean[] a = new boolean[3];

    // Pins MATCH_PARENT dimensions of a widget to the bounds of a container that does not wrap its content
    public static void a(g_2 layoutContainer, w.d_2 linearSystem, f_2 constraintWidget) {
        // o and p start at -1 and become 2 only for an axis that one of the branches below
        // handles.
        constraintWidget.o = -1;
        d_2 baselineAnchor = constraintWidget.N;
        f_2.a_2[] behaviours = constraintWidget.U;
        d_2 bottomAnchor = constraintWidget.M;
        d_2 topAnchor = constraintWidget.K;
        d_2 rightAnchor = constraintWidget.L;
        d_2 leftAnchor = constraintWidget.J;
        constraintWidget.p = -1;
        if (layoutContainer.U[0] != f_2.a_2.WRAP_CONTENT && behaviours[0] == f_2.a_2.MATCH_PARENT) {
            int left = leftAnchor.g;
            // width holds an edge position, not a size: for example q() of 400 with a
            // rightAnchor.g of 24 gives 376.
            int width = layoutContainer.q() - rightAnchor.g;
            leftAnchor.i = linearSystem.k(leftAnchor);
            rightAnchor.i = linearSystem.k(rightAnchor);
            linearSystem.d(leftAnchor.i, left);
            linearSystem.d(rightAnchor.i, width);
            constraintWidget.o = 2;
            constraintWidget.a0 = left;
            // With leftAnchor.g of 16 and that edge at 376, W becomes 360; a d0 of 400 would raise
            // W to 400.
            int newWidth = width - left;
            constraintWidget.W = newWidth;
            int minWidth = constraintWidget.d0;
            if (newWidth < minWidth) {
                constraintWidget.W = minWidth;
            }
        }
        if (layoutContainer.U[1] != f_2.a_2.WRAP_CONTENT && behaviours[1] == f_2.a_2.MATCH_PARENT) {
            int top = topAnchor.g;
            int height = layoutContainer.k() - bottomAnchor.g;
            topAnchor.i = linearSystem.k(topAnchor);
            bottomAnchor.i = linearSystem.k(bottomAnchor);
            linearSystem.d(topAnchor.i, top);
            linearSystem.d(bottomAnchor.i, height);
            // The baseline anchor gets a value only when c0 is positive or i0 equals 8; it is set
            // to top plus c0.
            if (constraintWidget.c0 > 0 || constraintWidget.i0 == 8) {
                baselineAnchor.i = linearSystem.k(baselineAnchor);
                linearSystem.d(baselineAnchor.i, top + constraintWidget.c0);
            }
            constraintWidget.p = 2;
            constraintWidget.b0 = top;
            int newHeight = height - top;
            constraintWidget.X = newHeight;
            int minHeight = constraintWidget.e0;
            if (newHeight < minHeight) {
                constraintWidget.X = minHeight;
            }
        }
    }

    // True when every bit of mask is set in value
    public static  final boolean b(int value, int mask) {
        // Example: value 0b1011 with mask 0b0011 is true, value 0b1001 with the same mask is
        // false; a mask of 0 is always true.
        return (value & mask) == mask;
    }
}
