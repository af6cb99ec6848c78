/*
 * Pairs the correct answer with the option list for one word-review question. setAnswers keeps the
 * caller's list reference and getAnswers returns that same list, so a change made through either
 * one is seen by both.
 */
package com.sylelin.cloudlearn.beans;

import java.io.Serializable;
import java.util.List;

/**
 * One word review question: the right answer and the four options.
 */
public class WordReviewQuestions implements Serializable {
    private String answer;
    private List<String> answers;

    public WordReviewQuestions() {
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }
}
