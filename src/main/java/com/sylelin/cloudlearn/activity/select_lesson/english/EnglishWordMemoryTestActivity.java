/*
 * Runs a timed English word test: the question set for the tempId from the launching Intent is
 * fetched through Retrofit, shown in one RecyclerView, and counted down on screen every second.
 * The activity's option callbacks write each chosen letter straight into the fetched beans that
 * listEnglishMemoryTestBean holds. Submission happens either from the confirm dialog or when the
 * countdown passes zero. submit then reads every bean's choice in order, starts the answer screen
 * with the elapsed time and the answers, and finishes. Tapping an audio item plays its file
 * through one shared MediaPlayer, which onDestroy releases along with the timer and handler.
 */
package com.sylelin.cloudlearn.activity.select_lesson.english;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.BaseSubscriber;
import com.sylelin.cloudlearn.R;
import com.sylelin.cloudlearn.adapter.BaseRecylerAdapter;
import com.sylelin.cloudlearn.adapter.RecycleMemoryTestAdapter;
import com.sylelin.cloudlearn.adapter.RecycleMemoryTestCommonOneChildAdapter;
import com.sylelin.cloudlearn.adapter.RecycleMemoryTestCommonTwoChildAdapter;
import com.sylelin.cloudlearn.apis.LessonApiService;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildListenOneBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildListenTwoBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildOneBean;
import com.sylelin.cloudlearn.beans.EnglishMemoryTestChildTwoBean;
import com.sylelin.cloudlearn.beans.structure.EnglishWordMemoryTestDetailStructure;
import com.sylelin.cloudlearn.component.DaggerEnglishWordMemoryTestComponent;
import com.sylelin.cloudlearn.component.EnglishWordMemoryTestComponent;
import com.sylelin.cloudlearn.fragment.lesson.EnglishWordTestSubmitDialogFragment;
import com.sylelin.cloudlearn.utils.ButtonUtils;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Retrofit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Serves as the listener for the adapters and the submit dialog; onItemClick, onItemDelete and
 * onItemCancel are empty, so only the option, audio and dialog callbacks have any effect.
 */
public class EnglishWordMemoryTestActivity extends BaseActivity implements View.OnClickListener,
		BaseRecylerAdapter.ItemClickListener, RecycleMemoryTestCommonOneChildAdapter.MemoryCommonOneClickListener,
		RecycleMemoryTestCommonTwoChildAdapter.MemoryCommonTwoClickListener,
		EnglishWordTestSubmitDialogFragment.WordTestSubmitListener{

	@BindView(R.id.title_view)
	View titleView;
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.tv_english_word_memory_test_time)
	TextView tvEnglishWordMemoryTestTime;
	@BindView(R.id.rv_english_word_memory_test)
	RecyclerView rvEnglishWordMemoryTest;
	@BindView(R.id.fb_english_word_memory_test_submit)
	TextView fbEnglishWordMemoryTestSubmit;

	@Inject
	Retrofit mRetrofit;
	@Inject
	Context mContext;

	private Timer timer;
	/**
	 * Test length in seconds from the response; it is both the countdown's start value and the
	 * base for computing elapsed time.
	 */
	private int time;
	private String mTempId;
	private Handler handler;
	private TimerTask timerTask;

	/**
	 * Elapsed time as formatted text, refreshed on every tick and passed to the answer screen as
	 * totalTime.
	 */
	private String mTotalTime;
	private String mVoice;
	private String productId;
	EnglishWordMemoryTestComponent component;
	/**
	 * Holds the fetched questions; it starts as a fresh bean and is replaced in onSuccess. The
	 * option callbacks change beans reachable from it, so submit reads the answers from here.
	 */
	private EnglishMemoryTestBean listEnglishMemoryTestBean = new EnglishMemoryTestBean();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_english_word_memory_test);
		ButterKnife.bind(this);

		// Injection must run before initView, which uses mRetrofit and mContext.
		component = DaggerEnglishWordMemoryTestComponent.builder().appComponent(getAppComponent()).build();
		component.inject(this);

		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {//4.4以下没有沉浸式通知栏所以去除本组件
			titleView.setVisibility(View.GONE);
		}

		initView();
		setListener();
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the screen with the exit animation, but the method returns false for every
        // key, so the event is reported as unhandled.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                	finish();
                	setActivityOutAnim();
                    break;
            }
        }
        return false;
    }

	private void initView() {
		Intent intent = getIntent();
		mTempId = intent.getStringExtra("tempId");
		productId = intent.getStringExtra("productId");

		// The list request runs on the IO scheduler and onSuccess runs on the main thread, which
		// is also where initData creates the Handler, binding it to the main looper.
		mRetrofit.create(LessonApiService.class)
				.getEnglishWordMemoryTestList(mTempId)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new BaseSubscriber<EnglishWordMemoryTestDetailStructure>(this, false) {
					@Override
					public void onSuccess(EnglishWordMemoryTestDetailStructure englishWordMemoryTestDetailStructure) {
						if (englishWordMemoryTestDetailStructure.getSuccess()) {
							listEnglishMemoryTestBean = englishWordMemoryTestDetailStructure.getRows();
							time = englishWordMemoryTestDetailStructure.getTime();//获取考试时间
							initData(englishWordMemoryTestDetailStructure.getRows(), time);
						} else if (englishWordMemoryTestDetailStructure.getErrorCode() == 1){
							noLogin(englishWordMemoryTestDetailStructure.getKill());
						}
					}
				});
	}

	private void initData(EnglishMemoryTestBean englishWordMemory, final int time) {
		// The adapter takes a list, so the single bean is wrapped as its only element.
		List<EnglishMemoryTestBean> list = new ArrayList<>();
		list.add(englishWordMemory);

		// Reads the field rather than the parameter; both are the same rows object because
		// onSuccess assigns the field first. Without type0 no adapter is set, although the timer
		// still starts.
		if (listEnglishMemoryTestBean.getType0() != null) {
			RecycleMemoryTestAdapter recycleMemoryTestAdapter = new RecycleMemoryTestAdapter(mContext, list, this,
					this, this);
			LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
			rvEnglishWordMemoryTest.setLayoutManager(layoutManager);
			rvEnglishWordMemoryTest.setAdapter(recycleMemoryTestAdapter);
		}

		timer = new Timer();
		handler = new Handler() {
			public void handleMessage (Message msg) {
				// Example for time = 60: messages 60 down to 0 show the remaining time, and at 45
				// mTotalTime becomes changeSecond(15) = "0 分钟 15 秒". The -1 message, about 61 s
				// after the start, cancels the timer and submits.
				if (msg.what >= 0) {
					tvEnglishWordMemoryTestTime.setText(changeSecond(msg.what));
					mTotalTime = changeSecond(time - msg.what);
				} else {
					timer.cancel();
					submit();
				}
			}
		};
		// counts the remaining seconds down once per second; a negative value ends the test
		timerTask = new TimerTask() {
			// Per-task counter, decremented on the timer thread after each post; the first run is
			// immediate because the schedule has a delay of 0 and a period of 1000 ms.
			int i = time;
			@Override
			public void run() {
				Message message = new Message();
				message.what = i;
				handler.sendMessage(message);
				i--;
			}
		};
		timer.schedule(timerTask, 0, 1000);
	}

	private void setListener() {
		back.setOnClickListener(this);
		fbEnglishWordMemoryTestSubmit.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.back:
				finish();
				setActivityOutAnim();
				break;
			case R.id.fb_english_word_memory_test_submit:
				// The dialog opens only when ButtonUtils.isFastDoubleClick returns false; the
				// actual submission waits for the dialog's callback.
				if (!ButtonUtils.isFastDoubleClick()) {
					EnglishWordTestSubmitDialogFragment englishWordTestSubmitDialogFragment = new EnglishWordTestSubmitDialogFragment();
					englishWordTestSubmitDialogFragment.show(getSupportFragmentManager(), null);
				}
				break;
		}
	}

	@Override
	public void onItemClick(Object object) {

	}

	@Override
	public void onItemDelete(Object object, int type) {

	}

	@Override
	public void onItemCancel(Object object, int type) {

	}

	@Override
	public void wordTestSubmitListener(String s) {
		// Only the exact string "submit" triggers submission; null or any other value does
		// nothing.
		if (s != null) {
			if (s.equals("submit")) {
				submit();
			}
		}
	}

	private void submit() {
		// Adds one entry per question in the order type0, type1, type2, type3. An unanswered
		// question adds an empty string, so positions stay aligned with the question order; a null
		// group adds nothing.
		List<String> userAnswer = new ArrayList<>();
		userAnswer.clear();
		if (listEnglishMemoryTestBean.getType0() != null) {
			for (EnglishMemoryTestChildOneBean englishMemoryTestChildOneBean : listEnglishMemoryTestBean.getType0()) {
				if (englishMemoryTestChildOneBean.getSelect() != null) {
					userAnswer.add(englishMemoryTestChildOneBean.getSelect());
				} else {
					userAnswer.add("");
				}
			}
		}

		if (listEnglishMemoryTestBean.getType1() != null) {
			for (EnglishMemoryTestChildTwoBean englishMemoryTestChildTwoBean : listEnglishMemoryTestBean.getType1()) {
				if (englishMemoryTestChildTwoBean.getSelect() != null) {
					userAnswer.add(englishMemoryTestChildTwoBean.getSelect());
				} else {
					userAnswer.add("");
				}
			}
		}

		if (listEnglishMemoryTestBean.getType2() != null) {
			for (EnglishMemoryTestChildListenOneBean englishMemoryTestChildListenOneBean : listEnglishMemoryTestBean.getType2()) {
				if (englishMemoryTestChildListenOneBean.getSelect() != null) {
					userAnswer.add(englishMemoryTestChildListenOneBean.getSelect());
				} else {
					userAnswer.add("");
				}
			}
		}

		if (listEnglishMemoryTestBean.getType3() != null) {
			for (EnglishMemoryTestChildListenTwoBean englishMemoryTestChildListenTwoBean : listEnglishMemoryTestBean.getType3()) {
				if (englishMemoryTestChildListenTwoBean.getSelect() != null) {
					userAnswer.add(englishMemoryTestChildListenTwoBean.getSelect());
				} else {
					userAnswer.add("");
				}
			}
		}

		Intent intent = new Intent(EnglishWordMemoryTestActivity.this, EnglishWordMemoryTestAnswerActivity.class);
		intent.putExtra("totalTime", mTotalTime);
		intent.putExtra("tempId", mTempId);
		intent.putExtra("productId", productId);
		// ArrayList is Serializable, so the cast lets the list travel as an extra.
		intent.putExtra("userAnswer", (Serializable) userAnswer);
		startActivity(intent);

		// The test screen finishes, so going back from the answer screen doesn't return to it.
		finish();
		setActivityInAnim();
	}

	/**
	 * Formats seconds as total minutes plus seconds, never hours. Example: 3725 gives left = 125,
	 * h = 1, m = 60 + 2 = 62 and s = 5, so the result is "62 分钟 5 秒". 3600 takes the else branch
	 * and gives 60 minutes and 0 seconds, matching the other branch.
	 */
	public String changeSecond(int second) {
		int m = 0;
		int s = 0;
		int left = second % 3600;
		if (second > 3600) {
			int h = second / 3600;
			m = h * 60;
			if (left != 0) {
				if (left >= 60) {
					m += left / 60;
					if (left % 60 != 0) {
						s = left % 60;
					}
				} else {
					s = left;
				}
			}
		} else {
			m = second / 60;
			if (second % 60 != 0) {
				s = second % 60;
			}
		}
		return m + " 分钟 " + s + " 秒";
	}

	@Override
	public void onItemAClick(Object obj, int position) {
		// Options A–D for type0 and type1 beans overwrite the bean's select, so the last tap wins;
		// objects of other types are ignored.
		if (obj instanceof EnglishMemoryTestChildOneBean) {
			((EnglishMemoryTestChildOneBean) obj).setSelect("A");
		} else if (obj instanceof EnglishMemoryTestChildTwoBean) {
			((EnglishMemoryTestChildTwoBean) obj).setSelect("A");
		}
	}

	@Override
	public void onItemBClick(Object obj, int position) {
		if (obj instanceof EnglishMemoryTestChildOneBean) {
			((EnglishMemoryTestChildOneBean) obj).setSelect("B");
		} else if (obj instanceof EnglishMemoryTestChildTwoBean) {
			((EnglishMemoryTestChildTwoBean) obj).setSelect("B");
		}
	}

	@Override
	public void onItemCClick(Object obj, int position) {
		if (obj instanceof EnglishMemoryTestChildOneBean) {
			((EnglishMemoryTestChildOneBean) obj).setSelect("C");
		} else if (obj instanceof EnglishMemoryTestChildTwoBean) {
			((EnglishMemoryTestChildTwoBean) obj).setSelect("C");
		}
	}

	@Override
	public void onItemDClick(Object obj, int position) {
		if (obj instanceof EnglishMemoryTestChildOneBean) {
			((EnglishMemoryTestChildOneBean) obj).setSelect("D");
		} else if (obj instanceof EnglishMemoryTestChildTwoBean) {
			((EnglishMemoryTestChildTwoBean) obj).setSelect("D");
		}
	}

	@Override
	public void onItemTwoAClick(Object obj, int position) {
		// Works like onItemAClick, but for the listening beans of type2 and type3.
		if (obj instanceof EnglishMemoryTestChildListenOneBean) {
			((EnglishMemoryTestChildListenOneBean) obj).setSelect("A");
		} else if (obj instanceof EnglishMemoryTestChildListenTwoBean) {
			((EnglishMemoryTestChildListenTwoBean) obj).setSelect("A");
		}
	}

	@Override
	public void onItemTwoBClick(Object obj, int position) {
		if (obj instanceof EnglishMemoryTestChildListenOneBean) {
			((EnglishMemoryTestChildListenOneBean) obj).setSelect("B");
		} else if (obj instanceof EnglishMemoryTestChildListenTwoBean) {
			((EnglishMemoryTestChildListenTwoBean) obj).setSelect("B");
		}
	}

	@Override
	public void onItemTwoCClick(Object obj, int position) {
		if (obj instanceof EnglishMemoryTestChildListenOneBean) {
			((EnglishMemoryTestChildListenOneBean) obj).setSelect("C");
		} else if (obj instanceof EnglishMemoryTestChildListenTwoBean) {
			((EnglishMemoryTestChildListenTwoBean) obj).setSelect("C");
		}
	}

	@Override
	public void onItemTwoDClick(Object obj, int position) {
		if (obj instanceof EnglishMemoryTestChildListenOneBean) {
			((EnglishMemoryTestChildListenOneBean) obj).setSelect("D");
		} else if (obj instanceof EnglishMemoryTestChildListenTwoBean) {
			((EnglishMemoryTestChildListenTwoBean) obj).setSelect("D");
		}
	}

	@Override
	public void onMp3Click(Object obj, int position) {
		// Only listening beans carry an audio file; other objects are ignored.
		if (obj instanceof EnglishMemoryTestChildListenOneBean) {
			play(((EnglishMemoryTestChildListenOneBean) obj).getMpFile());
		} else if (obj instanceof EnglishMemoryTestChildListenTwoBean) {
			play(((EnglishMemoryTestChildListenTwoBean) obj).getMpFile());
		}
	}

	/**
	 * One player serves the whole screen; each play resets it, so a new tap stops whatever was
	 * playing.
	 */
	private MediaPlayer mPlayer = new MediaPlayer();

	private void play(String url) {
		try {
			// reset returns the player to the idle state, which setDataSource requires after an
			// earlier play.
			mPlayer.reset();
			Uri myUri = Uri.parse(url);
			mPlayer.setDataSource(this, myUri);
			// prepareAsync loads in the background and start only runs once the source is ready;
			// an IOException is only logged.
			mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
				@Override
				public void onPrepared(MediaPlayer mp) {
					mp.start();
				}
			});
			mPlayer.prepareAsync();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onDestroy() {
		// Cancelling the timer stops new ticks, and removing queued messages keeps a pending -1
		// tick from calling submit after destroy.
		if (mPlayer != null) {
			mPlayer.release();
			mPlayer = null;
		}
		if (timer != null) {
			timer.cancel();
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
		super.onDestroy();
	}
}
