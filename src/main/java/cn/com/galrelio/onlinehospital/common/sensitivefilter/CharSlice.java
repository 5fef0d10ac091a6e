/*
 * Wraps a char array with an offset and a length, so tail and slice make new views over the same
 * array without copying. Because the array is shared, writes made through fillRange show up in
 * every slice over that array and in the next toString. Ordering, equality and hashing look only
 * at the chars inside the window, which lets slices sit in a TreeSet and be matched against text.
 */
package cn.com.galrelio.onlinehospital.common.sensitivefilter;

import java.io.Serializable;

/**
 * 字符序列切片 tail/slice与原对象共享字符数组
 */
public class CharSlice implements Serializable,CharSequence,Comparable{

    private static final long serialVersionUID = 1L;

    /**
     * Cached hashCode result. 0 means it has not been computed yet, so a slice whose hash really
     * is 0 recomputes it on each call.
     */
    private int hash;

    protected final char[] value;//包裹的字符串

    protected final int offset, length;//偏移和长度

    public CharSlice(char[] value,int offset,int length){
        this.hash = 0;
        this.value = value;
        this.offset = offset;
        this.length = length;
    }

    public CharSlice(String s){
        this.hash = 0;
        // toCharArray gives a fresh array, so masking never touches the source String.
        this.value = s.toCharArray();
        this.offset = 0;
        this.length = value.length;
    }

    /**
     * 按字符逐个比较两个CharSlice
     */
    public int compareChars(CharSlice cs) {
        int lim = Math.min(length, cs.length);
        char v1[] = value;
        char v2[] = cs.value;
        for (int k = 0; k < lim; ++k) {
            char c1 = v1[k + offset], c2 = v2[k + cs.offset];
            if (c1 != c2)
                return c1 - c2;
        }
        // When all shared chars are equal, the shorter slice sorts first, so "ab" sorts before
        // "abc" (2 - 3 = -1).
        return length - cs.length;
    }

    /**
     * 填充指定字符到指定的位置上
     * @param start 起始位置（包括）
     * @param end   结束位置（不包括）
     * @param mask  填充的字母
     */
    public void fillRange(int start, int end, char mask){
        // start and end are relative to offset, and the writes go into the shared array.
        while (start < end){
            value[offset + start++] = mask;
        }
    }

    /**
     * @param start 起始搜索位置
     * @param cs    用来匹配的CharSlice
     */
    public boolean matchesAt(int start, CharSlice cs){
        int len = cs.length;
        // Rejects a word longer than the chars left after start, so the loop never reads past the
        // slice. For example, with length 5, start 3 and a word of 3 chars, 3 > 2 and the method
        // returns false.
        if (len > length - start)
            return false;
        for (int i = len - 1;i >= 0;--i){
            if (value[offset + start + i] != cs.value[cs.offset + i]){
                return false;
            }
        }
        return true;
    }

    @Override
    public char charAt(int index) {
        return value[offset + index];
    }

    @Override
    public int compareTo(Object o) {
        CharSlice cs = (CharSlice)o;
        return compareChars(cs);
    }

    /**
     * 返回start与start+1两个字符的Hash
     */
    public int headPairHash(int start){
        // For 'a' (97) and 'b' (98) this gives 97 * 31 + 98 = 3105. start + 1 must lie inside the
        // slice.
        return value[offset + start] * 31 + value[offset + start + 1];
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof CharSlice){
            CharSlice slice = (CharSlice)o;
            if (length != slice.length) return false;
            char v1[] = value;
            char v2[] = slice.value;
            for (int i = 0; i < length; ++i){
                if (v1[offset + i] != v2[slice.offset + i]) return false;
            }
            return true;
        }
        return false;
    }

    /**
     * 取得头两个字的char
     */
    public int headTwoChars(int pos){
        // Packs the first char into the high 16 bits and the second into the low 16 bits, so
        // 'a','b' gives 0x00610062. Unlike headPairHash, every pair of chars has its own value.
        return (value[pos + offset] << 16) | value[pos + offset + 1];
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0 && length > 0){
            for (int i = 0; i < length; ++i){
                h = 31 * h + value[offset + i];
            }
            hash = h;
        }
        return h;
    }

    /**
     * 从pos开始到末尾的切片
     */
    public CharSlice tail(int pos){
        return new CharSlice(value,offset + pos,length - pos);
    }

    /**
     * start（包括）到end（不包括）的切片
     */
    public CharSlice slice(int start,int end){
        return new CharSlice(value, offset + start, end - start);
    }


    @Override
    public int length() {
        return length;
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return slice(start,end);
    }

    @Override
    public String toString() {
        return new String(value, offset, length);
    }
}
