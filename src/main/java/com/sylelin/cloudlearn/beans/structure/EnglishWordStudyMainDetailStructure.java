/*
 * Holds a product name, a preview count, a word count and a memory flag, with no list of rows.
 * Both counts are kept as String, so arithmetic on them needs parsing first; for example, "12"
 * must become the int 12. The memory flag reads false until setMemory(true) is called.
 */
package com.sylelin.cloudlearn.beans.structure;

import com.sylelin.cloudlearn.beans.BaseBean;

public class EnglishWordStudyMainDetailStructure extends BaseBean {
    private String productName;
    private String preViewCount;
    private String wordCount;
    private boolean memory;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPreViewCount() {
        return preViewCount;
    }

    public void setPreViewCount(String preViewCount) {
        this.preViewCount = preViewCount;
    }

    public String getWordCount() {
        return wordCount;
    }

    public void setWordCount(String wordCount) {
        this.wordCount = wordCount;
    }

    public boolean isMemory() {
        return memory;
    }

    public void setMemory(boolean memory) {
        this.memory = memory;
    }
}
