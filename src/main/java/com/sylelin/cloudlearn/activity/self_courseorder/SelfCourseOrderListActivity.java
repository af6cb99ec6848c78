/*
 * Shows the course-order items handed in through the launching Intent and opens the matching study
 * screen when one is tapped. onCreate sets the layout, binds the back button and list view, then
 * initView reads the "list" extra and wraps it in a CommonAdapter that draws each row's picture,
 * name and tv_shaidan view. initView also registers the row-click handler. A tap passes the row's
 * model, product id, picture and app path to go, which picks the target activity from the app path
 * and hands codes it does not list to MenuBeanUtils.jumpChildMenu. The back button and the
 * hardware back key both finish the screen with the exit animation.
 */
package com.sylelin.cloudlearn.activity.self_courseorder;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishGrammarListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishHearingListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingNewsActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingTrainListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishReadingVideoActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSpokenPhonogramActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSpokenSitDiaListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishSynchronousListActivity;
import com.sylelin.cloudlearn.activity.select_lesson.english.EnglishWordActivity;
import com.sylelin.cloudlearn.adapter.CommonAdapter;
import com.sylelin.cloudlearn.beans.CourseOrderBean;
import com.sylelin.cloudlearn.beans.CourseOrderItemBean;
import com.sylelin.cloudlearn.utils.GlideUtils;
import com.sylelin.cloudlearn.utils.MenuBeanUtils;
import com.sylelin.cloudlearn.viewHolder.BaseViewHolder;

import java.util.List;

public class SelfCourseOrderListActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.lv_course_order)
    ListView lvCourseOrder;
    /**
     * Built in initView over courseOrderItemBeen; the click handler reads tapped rows back through
     * its getItem.
     */
    private CommonAdapter<CourseOrderItemBean> commonAdapter;
    /**
     * The same list object the adapter shows, taken from the "list" extra.
     */
    private List<CourseOrderItemBean> courseOrderItemBeen;
    private CourseOrderBean courseOrderBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_course_order_list);
        ButterKnife.bind(this);

        initView();

        setListener();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of the back key is handled; other keys fall through, and returning
        // false reports the event as not consumed.
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            finish();
            setActivityOutAnim();
        }
        return false;
    }

    private void initView() {
        // Unchecked cast: the launching screen must put a serializable List of CourseOrderItemBean
        // under the key "list".
        courseOrderItemBeen = (List<CourseOrderItemBean>) getIntent().getSerializableExtra("list");
        commonAdapter = new CommonAdapter<CourseOrderItemBean>(getApplicationContext(), courseOrderItemBeen, R.layout.list_item_course_order_item) {
            @Override
            protected void bindView(int position, BaseViewHolder helper, CourseOrderItemBean item) {
                ImageView imageView = (ImageView) helper.getView(R.id.course_order_img);
                // Loads the product picture into the row, with R.drawable.item_load as the
                // placeholder.
                GlideUtils.loadImagePlaceholder(getApplicationContext(), item.getProductPicture(), imageView, R.drawable.item_load);
                helper.setText(R.id.course_order_coursename, item.getProductName());
                // Shown on every row, whatever the item holds.
                helper.setVisible(R.id.tv_shaidan, View.VISIBLE);

            }
        };
        lvCourseOrder.setAdapter(commonAdapter);
        //item点击监听
        lvCourseOrder.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the bean for the tapped row from the adapter by its position.
                CourseOrderItemBean courseOrderItemBean = commonAdapter.getItem(position);


                // The app path picks the destination; engModel is forwarded only by the
                // LISTEN_COURSE and LISTEN_NCE branches.
                go(courseOrderItemBean.getYxEngModel(), courseOrderItemBean.getProductId(), courseOrderItemBean.getProductPicture(),
                        courseOrderItemBean.getAppPath());
            }
        });
    }

    /**
     * Each listed code starts one activity and then plays the enter animation. For example,
     * "LISTEN_NCE" opens EnglishSynchronousListActivity with type "LISTEN_NCE" plus productId and
     * yxEngModel, and "READING_NEWS" opens EnglishReadingNewsActivity with the id under "id". Key
     * names differ by screen: the word, synchronous, hearing and grammar screens get "productId",
     * while the phonogram, situational-dialogue and reading screens get "id". Keep each key
     * matched to what its target reads. Only the word screen receives the picture.
     */
    private void go(String engModel, String id, String pic, String go) {
        switch (go) {
            // WORD and LISTEN_NCE_WORD both open the word screen with the same extras.
            case "WORD":
                Intent intent2 = new Intent(this, EnglishWordActivity.class);
                intent2.putExtra("productId", id);
                intent2.putExtra("pic", pic);
                startActivity(intent2);
                setActivityInAnim();
                break;
            case "LISTEN_NCE_WORD":
                Intent intent = new Intent(this, EnglishWordActivity.class);
                intent.putExtra("productId", id);
                intent.putExtra("pic", pic);
                startActivity(intent);
                setActivityInAnim();
                break;
            case "LISTEN_COURSE"://同步教材
                Intent intent5 = new Intent(this, EnglishSynchronousListActivity.class);
                intent5.putExtra("type", "LISTEN_COURSE");
                intent5.putExtra("productId", id);
                intent5.putExtra("yxEngModel", engModel);
                startActivity(intent5);
                setActivityInAnim();
                break;
            case "LISTEN_NCE"://新概念英语
                Intent intent3 = new Intent(this, EnglishSynchronousListActivity.class);
                intent3.putExtra("type", "LISTEN_NCE");
                intent3.putExtra("productId", id);
                intent3.putExtra("yxEngModel", engModel);
                startActivity(intent3);
                setActivityInAnim();
                break;
            case "LISTEN_TRAIN"://听力训练
                Intent intent4 = new Intent(this, EnglishHearingListActivity.class);
                intent4.putExtra("productId", id);
                startActivity(intent4);
                setActivityInAnim();
                break;
            // GRAMMAR_VIDEO and GRAMMAR_QU open the same list screen with the same extras, so the
            // target cannot tell them apart.
            case "GRAMMAR_VIDEO":
                Intent intent6 = new Intent(this, EnglishGrammarListActivity.class);
                intent6.putExtra("productId", id);
                startActivity(intent6);
                setActivityInAnim();
                break;
            case "GRAMMAR_QU":
                Intent intent7 = new Intent(this, EnglishGrammarListActivity.class);
                intent7.putExtra("productId", id);
                startActivity(intent7);
                setActivityInAnim();
                break;
            case "PHONOGRAM":
                Intent intent8 = new Intent(this, EnglishSpokenPhonogramActivity.class);
                intent8.putExtra("id", id);
                startActivity(intent8);
                setActivityInAnim();
                break;
            case "SITDIA":
                Intent intent9 = new Intent(this, EnglishSpokenSitDiaListActivity.class);
                intent9.putExtra("id", id);
                startActivity(intent9);
                setActivityInAnim();
                break;
            case "READING_VIDEO":
                Intent intent10 = new Intent(this, EnglishReadingVideoActivity.class);
                intent10.putExtra("id", id);
                startActivity(intent10);
                setActivityInAnim();
                break;
            case "READING_TRAIN":
                Intent intent11 = new Intent(this, EnglishReadingTrainListActivity.class);
                intent11.putExtra("id", id);
                startActivity(intent11);
                setActivityInAnim();
                break;
            case "READING_NEWS":
                Intent intent12 = new Intent(this, EnglishReadingNewsActivity.class);
                intent12.putExtra("id", id);
                startActivity(intent12);
                setActivityInAnim();
                break;
            // Any code not matched above goes to MenuBeanUtils.jumpChildMenu along with the
            // product id.
            default:
                MenuBeanUtils.jumpChildMenu(this, go, id);
                break;
        }
    }

    /**
     * Only the back button uses this listener, which is why onClick does not check which view was
     * clicked.
     */
    private void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Closes the screen the same way the back key does.
        finish();
        setActivityOutAnim();
    }
}
