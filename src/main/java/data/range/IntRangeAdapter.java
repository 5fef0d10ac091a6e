/*
 * Presents the inclusive range start..end as indexed items: with start 3 and end 5 the count is 3
 * and index 1 yields 4.
 */
package data.range;

public class IntRangeAdapter implements X0.a_2 {
    public int start;
    public int end;

    public IntRangeAdapter(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public int a() {
        return end - start + 1;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < a()) {
            return start + index;
        }
        // Out-of-range indexes yield 0, which cannot be told apart from a real 0 inside the range.
        return 0;
    }
}
