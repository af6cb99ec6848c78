/*
 * Lists the chapters passed in the "chapter" argument and reports the user's choice to the hosting
 * activity. initView builds a list adapter over that list. Tapping a chapter sends "back" with the
 * chapter id through onBackClickListener and pops the back stack; tapping viewRightView pops and
 * sends "back" with a null id. The activity must implement onBackClickListener, since getActivity
 * is cast to it on each tap. A slide-out animation plays only when the fragment leaves.
 */
package com.sylelin.cloudlearn.fragment.lesson_chinese;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.ChineseCMWenXueChapters;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>     国学文学课文选择目录    选择界面弹出
 */

public class ChineseCMGeneralReadDialogFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.view_right_view)
    View viewRightView;
    @BindView(R.id.tv_chinese_select_bookName)
    TextView tvChineseSelectBookName;
    @BindView(R.id.tv_chinese_select_bookPage)
    TextView tvChineseSelectBookPage;
    @BindView(R.id.lv_chinesecmgeneral)
    ListView lvChinesecmgeneral;

    Unbinder unbinder;

    /**
     * Kept as a field so the item click handler can map a clicked position back to its chapter.
     */
    private CommonAdapter<ChineseCMWenXueChapters> commonAdapter;
    private FragmentManager fragmentManager;
    /**
     * Re-read from getActivity on each click rather than set once, so it follows the activity the
     * fragment is attached to at that moment.
     */
    private onBackClickListener clickListener;
    private List<ChineseCMWenXueChapters> chineseCMWenXueChaptersList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_chinese_cmgeneral_read_dialog, container, false);
        unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound the views, so both calls can use the bound fields.
        initView();
        setLintener();
    }

    //读取传入的章节并显示目录
    private void initView() {
        // Cached for the click handlers, which pop this fragment from the activity's back stack.
        fragmentManager = getActivity().getSupportFragmentManager();
        Bundle argument = getArguments();
        // Unchecked cast: the argument must hold a List of ChineseCMWenXueChapters.
        chineseCMWenXueChaptersList = (List<ChineseCMWenXueChapters>) argument.getSerializable("chapter");

        commonAdapter = new CommonAdapter<ChineseCMWenXueChapters>(getActivity(), chineseCMWenXueChaptersList, R.layout.list_item_cm_general_chapter) {
            @Override
            protected void bindView(int position, BaseViewHolder holder, ChineseCMWenXueChapters chapters) {
                // Each row shows only the chapter name; the id stays in the bean and is read on
                // click.
                holder.setText(R.id.tv_chinese_general_chapter_name, chapters.getName());
            }
        };
        lvChinesecmgeneral.setAdapter(commonAdapter);
        lvChinesecmgeneral.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ChineseCMWenXueChapters chapters = commonAdapter.getItem(position);
                clickListener = (onBackClickListener) getActivity();
                if (clickListener != null) {
                    // The chapter id is passed in the bookId parameter.
                    clickListener.onBackClickListener("back", chapters.getId());
                }
                fragmentManager.popBackStack();
            }
        });
    }

    private void setLintener() {
        viewRightView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.view_right_view:
                // popBackStack only enqueues the pop, so the callback below still runs before this
                // fragment is removed; the null id tells this dismissal apart from a chapter pick.
                fragmentManager.popBackStack();
                clickListener = (onBackClickListener) getActivity();
                if (clickListener != null) {
                    clickListener.onBackClickListener("back", null);
                }
                break;
        }
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Only the exit gets a custom animation; returning null on enter leaves it to the
        // FragmentManager's default handling.
        if (!enter) {
            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.activity_out_left_anim);
            return animation;
        }
        return null;
    }

    //设置Fragment信息回调的接口
    public interface onBackClickListener {
        /**
         * Both calls from this fragment pass "back" as the first argument; the second is a chapter
         * id, or null when viewRightView dismissed the list.
         */
        void onBackClickListener(String cancel, String bookId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone; the list and adapter fields stay
        // until initView replaces them for a new view.
        unbinder.unbind();
    }
}
