/*
 * Registration form view. It inflates the userreg layout into itself and finds the name, password,
 * phone and email fields and the submit control. It then wires a RegSubmitListener to the submit
 * control and sets the activity's title with no adapter.
 */
package unnamed;

import android.content.Context;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.RegActivity;

/**
 * 注册表单主界面
 */
public final class RegFormView extends RelativeLayout {

	final RegActivity activity;
	
	public RegFormView(RegActivity activity, Context context) {
		super(context);
		this.activity = activity;
		// Inflation must come first, because the findViewById calls below look up children of this
		// layout.
		inflate(context, R.layout.userreg, this);
		
		// 绑定控制项id
		final EditText userName = (EditText) findViewById(R.id.regname);
		final EditText password = (EditText) findViewById(R.id.regpassword);
		final EditText phone = (EditText) findViewById(R.id.regphone);
		final EditText email = (EditText) findViewById(R.id.regmail);
		final TextView saveBtn = (TextView) findViewById(R.id.reg);
		
		// 为提交按钮添加点击事件的监听器
		saveBtn.setOnClickListener(new RegSubmitListener(this, 
			activity, userName, password, phone, email));
		
		// 标题栏
		activity.setTitleAndAdapter(this.getResources().getString(R.string.regnewuser), null);
	}
	
}
