/*
 * Holds the words that share one first-two-char value, kept in CharSlice order, plus a link to the
 * next bucket in the same table slot.
 */
package cn.com.galrelio.onlinehospital.common.sensitivefilter;

import java.io.Serializable;
import java.util.TreeSet;

/**
 * 敏感词桶 把敏感词库按头两个字分组
 * 头两个字在同一Hash位置但不一致的桶通过next链接
 */
public class WordBucket implements Serializable {

    private static final long serialVersionUID = 1L;

    protected final TreeSet<CharSlice> words = new TreeSet<>();//存放敏感词
    protected final int headTwoCharMix;
    protected WordBucket next;

    /**
     * @param headTwoCharMix 头两个字符的组合值
     * @param prev           链表中的上一个桶
     */
    public WordBucket(int headTwoCharMix,WordBucket prev){
        this.headTwoCharMix = headTwoCharMix;
        // Appends this bucket after prev, which must be non-null.
        prev.next = this;
    }

    /**
     * @param headTwoCharMix 头两个字符的组合值
     */
    public WordBucket(int headTwoCharMix){
        this.headTwoCharMix = headTwoCharMix;
    }
}
