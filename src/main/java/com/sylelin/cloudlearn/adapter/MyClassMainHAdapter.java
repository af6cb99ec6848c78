/*
 * Shows class cards, each with a cover image, name, enrolment count, teacher name with avatar and
 * start time, and forwards card clicks to a ClassMainClickListener given at construction.
 * onCreateViewHolder inflates the card into the shared view field, builds a MyHolder that reads
 * its children from that field, and attaches the click handler. onBindViewHolder fills the card
 * from the ExcellentClassBean at that position.
 */
package com.sylelin.cloudlearn.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.beans.ExcellentClassBean;
import com.sylelin.cloudlearn.utils.GlideUtils;

import java.util.List;

public class MyClassMainHAdapter extends RecyclerView.Adapter<MyClassMainHAdapter.MyHolder> {

    List<ExcellentClassBean> classBeans;
    private Context context;

    private LayoutInflater inflater;
    private View view;
    private ClassMainClickListener mClassMainClickListener;

    /**
     * listener must be non-null, since every card click calls it without a check.
     */
    public MyClassMainHAdapter(Context context, List<ExcellentClassBean> classBeans, ClassMainClickListener listener) {
        this.context = context;
        this.classBeans = classBeans;
        this.mClassMainClickListener = listener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = inflater.inflate(R.layout.listview_item_myclass2, parent, false);
        final MyHolder holder = new MyHolder(view);
        holder.list_item_my_class_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at click time, so the element and index it reports follow the
                // card's current layout position.
                mClassMainClickListener.onItemClick(classBeans.get(holder.getLayoutPosition()), holder.getLayoutPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // Keeps rows out of recycling, so each position keeps its own holder.
        holder.setIsRecyclable(false);
        ExcellentClassBean classBean = classBeans.get(position);
        GlideUtils.loadRounedCorners(context, classBean.getPicture(), holder.iv_class, R.drawable.item_load);
        holder.tv_classname.setText(classBean.getName());
        // Appends the count label; for example, 25 users give "25人".
        holder.tv_my_class_num.setText(classBean.getUsers() + "人");
        holder.tv_teacher.setText(classBean.getTeacherName());
        GlideUtils.loadCircleImage(context, classBean.getTeacherPicture(), holder.iv_hot_course_teacher_icon, R.mipmap.preson_data_icon);
        holder.tv_hot_course_time.setText(classBean.getStartTime());

    }

    @Override
    public int getItemCount() {
        return classBeans.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private ImageView iv_class, iv_hot_course_teacher_icon;
        private TextView tv_classname, tv_my_class_num, tv_teacher, tv_hot_course_time;
        private RelativeLayout list_item_my_class_main;

        public MyHolder(View itemView) {
            super(itemView);
            // All lookups go through the adapter's view field, which onCreateViewHolder points at
            // this card just before the constructor runs, so here it is the same object as
            // itemView.
            iv_class = view.findViewById(R.id.iv_class);
            iv_hot_course_teacher_icon = view.findViewById(R.id.iv_hot_course_teacher_icon);
            tv_classname = view.findViewById(R.id.tv_classname);
            tv_my_class_num = view.findViewById(R.id.tv_my_class_num);
            tv_teacher = view.findViewById(R.id.tv_teacher);
            tv_hot_course_time = view.findViewById(R.id.tv_hot_course_time);
            list_item_my_class_main = view.findViewById(R.id.list_item_my_class_main);
        }
    }


    /**
     * The type parameter is unbound here; the adapter passes an ExcellentClassBean.
     */
    public interface ClassMainClickListener<T> {
        void onItemClick(T t, int pos);
    }
}
