/*
 * Stores sensitive words in a fixed table of 131072 slots and replaces matches in text with a mask
 * char. Each slot holds a chain of WordBucket groups keyed by a word's first two chars. addWord
 * files a word under the slot picked by headPairHash and the bucket whose headTwoChars value
 * matches. maskWords walks the text, looks up the same slot and bucket at each position, and masks
 * the longest stored word found there. getInstance hands out one shared filter that starts empty,
 * so words must be added before masking finds anything.
 */
package cn.com.galrelio.onlinehospital.common.sensitivefilter;

import android.os.Environment;

import java.io.Serializable;
import java.util.Iterator;
import java.util.NavigableSet;

/**
 * 敏感词过滤器
 */
public class SensitiveWordFilter implements Serializable {
    /*外部储存目录*/
    public static final String storageDir = Environment.getExternalStorageDirectory()+"/SampleClinic/";

    private static final long serialVersionUID = 1L;

    public static volatile SensitiveWordFilter instance;//单例对象
    /**
     * 2 << 16 is 131072, a power of two, so hash & (length - 1) always yields a valid index.
     */
    protected WordBucket[] nodes;

    /**
     * 初始化一个空的敏感词库
     */
    public SensitiveWordFilter(){
        /*初始化大小为128k*/
        nodes = new WordBucket[2 << 16];
    }

    /**
     * 获取单例
     */
    public static SensitiveWordFilter getInstance(){
        // Double-checked locking: the volatile field lets callers skip the lock once the instance
        // has been published.
        if (instance == null){
            synchronized (SensitiveWordFilter.class){
                if (instance == null){
                    instance = new SensitiveWordFilter();
                }
            }
        }
        return instance;
    }

    /**
     * 使用指定的mask字符遮盖文本中的敏感词
     * @param text     要过滤的文本
     * @param mask     字符
     * @return 过滤后的文本 未命中任何敏感词时返回原文本
     */
    public String maskWords(String text, final char mask){
        final CharSlice slice = new CharSlice(text);
        //flag标记是否命中
        boolean flag = false;

        // Scanning stops at the second-to-last position, so headPairHash(i) and headTwoChars(i)
        // always read index i + 1 in range. Text of fewer than two chars is returned unchanged.
        for (int w,i = 0;i<slice.length - 1;){//两个字符以下的词不用过滤
            //计算起始字符所在的Hash桶
            w = 1;
            //拿出桶
            WordBucket node = nodes[slice.headPairHash(i) & (nodes.length - 1)];
            if (node == null){
                ++i;
                continue;
            }
            final int bothChar = slice.headTwoChars(i);
            //找桶
            end:
            while (node != null){
                //不是一个桶
                if (node.headTwoCharMix != bothChar){ node = node.next; continue; }

                // headSet(..., true) keeps the words that sort at or before the remaining text,
                // which includes every word that is a prefix of it. Walking that set downward
                // meets longer prefixes first. For example, with "ab" and "abc" stored and text
                // "abcd", the three-char word is masked.
                NavigableSet<CharSlice> tail = node.words.headSet(slice.tail(i),true);
                if (tail != null){
                    Iterator<CharSlice> tailIt = tail.descendingIterator();
                    //判断匹配
                    while (tailIt.hasNext()){
                        CharSlice word = tailIt.next();
                        if (slice.matchesAt(i, word)){
                            //填充mask 跳转到词尾
                            w = word.length;
                            slice.fillRange(i, i + w, mask);
                            flag = true;
                            break end;//命中则不需要继续过滤
                        }
                    }
                }
                node = node.next;//否则比较下一个桶的Head Two Chars
            }
            // On a hit, i jumps past the masked word, so matches never overlap. Otherwise it moves
            // on by one char.
            i += w;
        }
        return flag ? slice.toString() : text;
    }

    /**
     * 将单个敏感词添加到敏感词库中
     * @return 是否添加成功
     */
    public boolean addWord(String word){
        //  字符数量为一个或为空的为脏数据
        if (word == null || word.trim().length() < 2) return false;
        //  如果是两个英文字符则认定为脏数据
        if (word.length() == 2 && word.matches("\\w\\w")) return false;

        //  将敏感词转换为CharSlice对象
        final CharSlice slice = new CharSlice(word.trim());
        // The trimmed word has at least two chars at this point, so reading positions 0 and 1 for
        // the slot and pair values stays in range.
        int i = 0;
        //  计算hash值
        final int hash = slice.headPairHash(i), bothChar = slice.headTwoChars(i);
        //  拿出hash指向的桶
        WordBucket node = nodes[hash & (nodes.length - 1)];
        if (node == null){
            //  如果桶节点为空 则新建添加到数组里
            node = new WordBucket(bothChar);
            node.words.add(slice);
            nodes[hash & (nodes.length - 1)] = node;
            return true;
        }else {
            //  否则遍历当前桶链表
            WordBucket last;
            while (node != null){
                //  第一次比较两个字
                if (node.headTwoCharMix == bothChar){
                    // TreeSet ignores a duplicate word, yet the method still returns true.
                    node.words.add(slice);
                    return true;
                }
                //  链表
                last = node;
                node = node.next;
                if (node == null){
                    //创建新节点加入链表
                    node = new WordBucket(bothChar,last);
                    node.words.add(slice);
                    return true;
                }
            }
        }
        return true;
    }
}
