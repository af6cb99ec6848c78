/*
 * Binds a mixed list of course beans into one row layout with a picture, a title and two extra
 * text lines, choosing which fields to read by testing each item's runtime class.
 * createSelfViewHolder inflates the row and sends a click on its container to the
 * OnLessonListClick listener given to the constructor. onBindSelfChildHolder fills the views for
 * the item at the bound position. Both read the same items list held by the base adapter, so that
 * list must match what the RecyclerView has been told about.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.EnglishGrammarListBean;
import com.sylelin.cloudlearn.beans.EnglishHearingListBean;
import com.sylelin.cloudlearn.beans.EnglishReadingMainListBean;
import com.sylelin.cloudlearn.beans.EnglishSpokenMainListBean;
import com.sylelin.cloudlearn.beans.EnglishStudyModelCourseListBean;
import com.sylelin.cloudlearn.beans.LessonSynchronousListBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

/**
 * 功能：通用课程列表适配器，按条目类型取图片、名称和说明
 */
public class RecyclerLessonCommonListAdapter <T extends Object>extends BaseRecylerAdapter<T> {
    /**
     * Context handed to GlideUtils when each row's picture is loaded.
     */
    Context context;
    /**
     * The lesson click listener stored here is the one a row click calls; the plain
     * ItemClickListener only goes to the base class.
     */
    public RecyclerLessonCommonListAdapter(Context context, List<T> items, int selection, ItemClickListener listener, OnLessonListClick lessonListClickListener) {
       super(items,  selection, listener);
        this.context=context;
        this.lessonListClickListener=lessonListClickListener;
    }

    @Override
    public RecyclerView.ViewHolder createSelfViewHolder(ViewGroup parent, int viewType) {
        View view= inflate(parent,R.layout.list_item_lesson_english);
        final ChildHolder childHolder=new ChildHolder(view);
        // The position is read when the click happens, not when the holder is made, because one
        // holder is rebound to different rows as the list scrolls.
        childHolder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lessonListClickListener.onItemClick(items.get(childHolder.getLayoutPosition()),childHolder.getLayoutPosition());
            }
        });
        return childHolder;
    }

    @Override
    public void onBindSelfChildHolder(RecyclerView.ViewHolder holder, int position) {
        ChildHolder childHolder= (ChildHolder) holder;
        T object = items.get(position);
        // All four start null, so bean types that set only the picture and name leave the two
        // extra lines empty, since TextView shows null text as empty; this also clears text left
        // from a recycled row.
        String  img = null,name = null,element=null,teacher=null;
        // Branches are tested in order and only the first matching class is used; an item of none
        // of these classes leaves every value null and gives a blank row.
        if (object instanceof EnglishStudyModelCourseListBean){
            EnglishStudyModelCourseListBean lessonListRowsBean=(EnglishStudyModelCourseListBean) object;
            img = lessonListRowsBean.getYxCoursePicture();
            name= lessonListRowsBean.getYxCourseName();
            // A status of 0 gives "未学习"; any other value, such as 1 or 2, gives "已学习".
            element=lessonListRowsBean.getStudyStatus()==0?"未学习":"已学习";
        }else if(object instanceof LessonSynchronousListBean){
            LessonSynchronousListBean lessonSynchronousListBean=(LessonSynchronousListBean) object;
            img=lessonSynchronousListBean.getmImg();
            name=lessonSynchronousListBean.getmName();
            element=lessonSynchronousListBean.getmElement();
            // Only this bean type fills the third text line.
            teacher=lessonSynchronousListBean.getmCourse();
        }
        else if(object instanceof EnglishHearingListBean){
            EnglishHearingListBean bean=(EnglishHearingListBean) object;
            img = bean.getYxCoursePicture();
            name=bean.getYxCourseName();
        }
        else if(object instanceof EnglishGrammarListBean){
            EnglishGrammarListBean bean=(EnglishGrammarListBean) object;
            img = bean.getYxCoursePicture();
            name=bean.getYxCourseName();
        }
        else if(object instanceof EnglishSpokenMainListBean){
            EnglishSpokenMainListBean bean=(EnglishSpokenMainListBean) object;
            img = bean.getYxCoursePicture();
            name=bean.getYxCourseName();
        }
        else if(object instanceof EnglishReadingMainListBean){
            EnglishReadingMainListBean bean=(EnglishReadingMainListBean) object;
            img = bean.getYxCoursePicture();
            name=bean.getYxCourseName();
        }
        ImageView imageView=  childHolder.lesson_img;
        // With no picture the drawable is cleared, so a recycled row does not keep the image of
        // the item it showed before.
        if (img!=null){
            GlideUtils.loadImage(context,img,imageView);
        }else {
            imageView.setImageDrawable(null);
        }

        childHolder.lesson_name.setText(name);
        childHolder.lesson_name_1.setText(element);
        childHolder.lesson_name_2.setText(teacher);


    }

    static class ChildHolder extends RecyclerView.ViewHolder{
        public ImageView lesson_img;
        public RelativeLayout list_item;
        public TextView  lesson_name,lesson_name_1,lesson_name_2;
        public ChildHolder(View view){
            super(view);
            lesson_img=view.findViewById(R.id.lesson_img);
            list_item=view.findViewById(R.id.list_item);
            lesson_name=view.findViewById(R.id.lesson_name);
            lesson_name_1=view.findViewById(R.id.lesson_name_1);
            lesson_name_2=view.findViewById(R.id.lesson_name_2);
        }
    }

    public interface OnLessonListClick<T>{
        void onItemClick(T t, int position);
    }
    /**
     * Raw type, so onItemClick receives the item as Object whatever T is.
     */
    OnLessonListClick lessonListClickListener;

}
