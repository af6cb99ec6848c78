/*
 * Shows a message-writing screen with a text field, a tv_send view and a surrounding rl_write
 * layout. Like the interaction screen, it closes on the back button or back key and hides
 * title_view below KitKat. Taps on the layout go to hideSoftInput.
 */
package com.sylelin.cloudlearn.activity.self_interaction;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;

public class WriteMessageActivity extends BaseActivity implements View.OnClickListener
{
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.title_view)
	View titleView;
	@BindView(R.id.tv_send)
	TextView tvSend;
	@BindView(R.id.edt_context)
	EditText edtContext;
	@BindView(R.id.rl_write)
	RelativeLayout rlWrite;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_write_message);
		ButterKnife.bind(this);
		// KITKAT is API 19; on older devices the title bar view is set to GONE, which also removes
		// its layout space.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT)
		{
			titleView.setVisibility(View.GONE);
		}
		initView();
		setListener();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK)// KEYCODE_BACK表示按下的是返回键
		{
			finish();
			setActivityOutAnim();
		}
		return false;
	}

	private void initView()
	{
	}
	private void setListener()
	{
		back.setOnClickListener(this);
		tvSend.setOnClickListener(this);
		rlWrite.setOnClickListener(this);
	}
	@Override
	public void onClick(View v)
	{
		switch (v.getId())
		{
		case R.id.back:
			finish();
			setActivityOutAnim();
			break;
		case R.id.tv_send:
			break;
			// Of the three registered views, only rl_write has no case of its own, so a tap on
			// that layout lands here and calls hideSoftInput.
			default:
				hideSoftInput();
				break;
		}
	}
}
