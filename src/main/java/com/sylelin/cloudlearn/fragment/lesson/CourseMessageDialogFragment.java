package com.sylelin.cloudlearn.fragment.lesson;

/**
 * Holds CourseMessageListener, which a screen implements to receive a confirmed course message.
 */
public class CourseMessageDialogFragment {

    /**
     * Implemented by the host activity; receives the message shown when the user confirms.
     */
    public interface CourseMessageListener {
        void courseMessageListener(String message);
    }
}
