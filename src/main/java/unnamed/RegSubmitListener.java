/*
 * On click, reads and trims the four registration fields. When name and password are both
 * non-empty, it starts RegRequestRunnable on a new thread with all four values; phone and email
 * may be empty.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.mivaro.tejia.client2668033.RegActivity;

/**
 * 注册按钮提交事件监听器
 */
final class RegSubmitListener implements View.OnClickListener {

	private EditText nameField;
	private EditText passwordField;
	private EditText phoneField;
	private EditText mailField;
	/**
	 * Package-visible so the request runnable, which receives this listener, can reach the form.
	 */
	final RegFormView form;
	
	RegSubmitListener(RegFormView form, RegActivity activity,
			EditText nameField, EditText passwordField, 
			EditText phoneField, EditText mailField) {
		this.form = form;
		this.nameField = nameField;
		this.passwordField = passwordField;
		this.phoneField = phoneField;
		this.mailField = mailField;
	}
	
	@Override
	public final void onClick(View view) {
		String alias = nameField.getText().toString().trim();
		String password = passwordField.getText().toString().trim();
		String phone = phoneField.getText().toString().trim();
		String email = mailField.getText().toString().trim();
		
		// 判断是否为空
		if(alias == null || password == null || alias.equals("") || password.equals("")) {
			// A blank name or password, including one that is whitespace only, returns without any
			// message.
			return;
		}
		
		// The request runs off the UI thread, and the listener itself is passed along with the
		// trimmed values.
		new Thread(new RegRequestRunnable(this, alias, password, phone, email)).start();
	}
	
}
