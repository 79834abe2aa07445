/*
 * Extends f_2 with a child list r0: C empties the list before the superclass C runs, F visits this
 * object and then each child in list order, and R descends into those children that are themselves
 * m_2.
 */
package y;

import java.util.ArrayList;

import w.c_2;

public class m_2 extends f_2 {
    public ArrayList<f_2> r0 = new ArrayList<>();

    @Override
    public void C() {
        this.r0.clear();
        super.C();
    }

    @Override
    public final void F(c_2 widgetVisitor) {
        super.F(widgetVisitor);
        int size = this.r0.size();
        for (int i = 0; i < size; i++) {
            this.r0.get(i).F(widgetVisitor);
        }
    }

    public void R() {
        ArrayList<f_2> children = this.r0;
        if (children != null) {
            int size = children.size();
            for (int i = 0; i < size; i++) {
                f_2 child = this.r0.get(i);
                if (child instanceof m_2) {
                    ((m_2) child).R();
                }
            }
        }
    }
}
