/*
 * Full-screen picture viewer. It reads a list of picture URLs and a start index from the launching
 * intent, copies the URLs into urlList, and pages through them with one PictureSlideFragment per
 * URL. While pages scroll, the title shows the position and the total. The back key and the back
 * icon both finish the activity with an exit transition.
 */
package com.sylelin.cloudlearn.common.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PhotoActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.publish_course_back)
    ImageView publishCourseBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.hetongzhuisu_viewpager)
    PhotoViewPager viewPager;
    @BindView(R.id.hetongzhuisu_viewpager_num)
    TextView mNum;

    /**
     * Backs the pager adapter; it is filled before the adapter is set, so getCount is correct from
     * the first layout.
     */
    private ArrayList<String> urlList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo);
        ButterKnife.bind(this);
        initView();
        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key's down event is handled; finish comes before setActivityOutAnim so
        // that the transition applies to this finish.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private void initView() {
        Intent intent=getIntent();
        // The "pic" extra must be a serializable List<String>; if it is absent, the cast yields
        // null and the size() call below throws.
        List<String> pictureUrl= (List<String>)intent.getSerializableExtra("pic");       //获取用户选取照片的url
        // Pager positions count from zero, so when "num" is missing the default of 1 opens the
        // second picture.
        int num=intent.getIntExtra("num",1);                                              //获取初始显示图片的位置
        String[] url =new String[pictureUrl.size()];                                    //复制url列表
        for(int i=0; i<pictureUrl.size(); i++){
            url[i] = pictureUrl.get(i);
        }
        urlList = new ArrayList<>();
        Collections.addAll(urlList,url);
        viewPager.setAdapter(new PictureSlidePagerAdapter(getSupportFragmentManager()));    //给viewPager加进适配器
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // i is the leftmost visible page; for example, page 0 of 5 shows "1/5".
                tvTitle.setText(String.valueOf(i+1)+"/"+urlList.size());
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // ViewPager clamps an index outside 0 to count-1 to the nearest valid page.
        viewPager.setCurrentItem(num);

    }

    private void setListener() {
        publishCourseBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
        setActivityOutAnim();
    }

    /**
     * FragmentStatePagerAdapter destroys off-screen fragments and keeps only their saved state, so
     * memory stays bounded for long picture lists.
     */
    private class PictureSlidePagerAdapter  extends FragmentStatePagerAdapter {           //设置ViewPager的适配器

        public PictureSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return PictureSlideFragment.newInstance(urlList.get(position));
        }

        @Override
        public int getCount() {
            return urlList.size();
        }
    }
}
