/*
 * Hosts one InteractionFragment in the interaction_context container and handles two header
 * actions. The back button and the back key close the screen, and iv_write opens
 * WriteMessageActivity. onCreate binds the views, hides the title bar on old API levels, adds the
 * fragment once and then attaches the click listeners.
 */
package com.sylelin.cloudlearn.activity.self_interaction;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sylelin.cloudlearn.BaseActivity;
import com.sylelin.cloudlearn.R;

public class InteractionActivity extends BaseActivity implements View.OnClickListener
{
	@BindView(R.id.back)
	ImageView back;
	@BindView(R.id.title_view)
	View titleView;
	@BindView(R.id.iv_write)
	ImageView ivWrite;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_interaction);
		// Binding must come after setContentView, because the fields are looked up in that layout.
		// It must also come before the titleView and listener code below, which would otherwise
		// see null fields.
		ButterKnife.bind(this);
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
		// After a configuration change the fragment manager restores the fragment under this tag,
		// so adding it again would stack a second copy in the container.
		if (getSupportFragmentManager().findFragmentByTag("InterAction") != null)
		{
			return;
		}
		FragmentTransaction transaction = getSupportFragmentManager()
				.beginTransaction();
		transaction
				.add(R.id.interaction_context, new InteractionFragment(),
						"InterAction");
		transaction.commit();
	}
	private void setListener()
	{
		back.setOnClickListener(this);
		ivWrite.setOnClickListener(this);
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
		case R.id.iv_write:
			Intent intent = new Intent(InteractionActivity.this, WriteMessageActivity.class);
			startActivity(intent);
			setActivityInAnim();
			break;
		}
	}
}
