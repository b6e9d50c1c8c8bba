package com.mivaro.tejia.client2668033.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.InputType;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.mivaro.tejia.client2668033.BaseActivity;
import com.mivaro.tejia.client2668033.FileListActivity;
import com.mivaro.tejia.client2668033.R;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import unnamed.ActionCheckBoxView;
import unnamed.ActionCheckListener;
import unnamed.ActionDialogListener;
import unnamed.ActionField;
import unnamed.ActionItem;
import unnamed.ActionItemHolder;
import unnamed.ActionModelView;
import unnamed.ActionParam;
import unnamed.ActionResultHandler;
import unnamed.ActionSendClickListener;
import unnamed.ActionShowResult;
import unnamed.ActionStateSaver;
import unnamed.ActionSubmitTask;
import unnamed.ActionUploadView;
import unnamed.ActionViewLoader;
import unnamed.CatalogSpinnerListener;
import unnamed.CharLimitTextWatcher;
import unnamed.ImageDialogClickListener;
import unnamed.ImagePreviewClickListener;
import unnamed.LoadingDialog;
import unnamed.NameValuePair;
import unnamed.Navigator;
import unnamed.StatusResult;

/** 动作表单（/action/Show）：按各输入项生成控件，按钮把填好的值提交到 /action/Result */
public class ActionView extends LinearLayout implements View.OnClickListener {
	/**
	 * Posts run on the looper of the thread that built this view.
	 */
	public Handler handler = new Handler();
	private BaseActivity activity;
	private ActionItem action;
	private ActionShowResult page;
	private int shareType;
	private LinearLayout container;
	private LoadingDialog progressDialog;
	private ActionSubmitTask loadTask;
	/**
	 * The index of each holder is its field's order. handleResult uses that index as the request
	 * code.
	 */
	private ArrayList<ActionItemHolder> inputHolders = new ArrayList<ActionItemHolder>();
	/**
	 * Holds one entry per checkbox field (type 5). These entries are added to every submission.
	 */
	private ArrayList<ActionParam> checkedValues = new ArrayList<ActionParam>();
	private boolean loaded;
	private boolean pendingResult;
	private int pendingRequestCode;
	private int pendingResultCode;
	private Intent pendingData;

	public ActionView(Context context) {
		super(context);
		ScrollView scroll = new ScrollView(context);
		container = new LinearLayout(context);
		container.setOrientation(VERTICAL);
		container.setPadding(20, 10, 20, 10);
		scroll.addView(container, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void bind(BaseActivity activity, ActionItem action, ActionShowResult page, int shareType) {
		this.activity = activity;
		this.action = action;
		this.page = page;
		this.shareType = shareType;
		// The loading dialog is shown before the loader is posted.
		this.progressDialog = LoadingDialog.showLoading(activity);
		this.loadTask = new ActionSubmitTask(this);
		activity.setSaveStateListener(new ActionStateSaver(this));
		activity.setActivityResultListener(new ActionResultHandler(this));
		// Posted rather than run inline, so the page is built after bind returns.
		handler.post(new ActionViewLoader(this));
	}

	public static BaseActivity getActivity(ActionView _this) {
		return _this.activity;
	}

	public static ActionItem getAction(ActionView _this) {
		return _this.action;
	}

	public static ActionShowResult getPage(ActionView _this) {
		return _this.page;
	}

	public static void setPage(ActionView _this, ActionShowResult page) {
		_this.page = page;
	}

	public static LinearLayout getContainer(ActionView _this) {
		return _this.container;
	}

	public static LoadingDialog getProgressDialog(ActionView _this) {
		return _this.progressDialog;
	}

	public static ActionSubmitTask getLoadTask(ActionView _this) {
		return _this.loadTask;
	}

	public static ArrayList<ActionItemHolder> getInputHolders(ActionView _this) {
		return _this.inputHolders;
	}

	public static ArrayList<ActionParam> getCheckedValues(ActionView _this) {
		return _this.checkedValues;
	}

	public static boolean isLoaded(ActionView _this) {
		return _this.loaded;
	}

	public static void setLoaded(ActionView _this, boolean loaded) {
		_this.loaded = loaded;
	}

	public static boolean hasPendingResult(ActionView _this) {
		return _this.pendingResult;
	}

	public static void setPendingResult(ActionView _this, boolean pending) {
		_this.pendingResult = pending;
	}

	public static int getPendingRequestCode(ActionView _this) {
		return _this.pendingRequestCode;
	}

	public static void setPendingRequestCode(ActionView _this, int requestCode) {
		_this.pendingRequestCode = requestCode;
	}

	public static int getPendingResultCode(ActionView _this) {
		return _this.pendingResultCode;
	}

	public static void setPendingResultCode(ActionView _this, int resultCode) {
		_this.pendingResultCode = resultCode;
	}

	public static Intent getPendingData(ActionView _this) {
		return _this.pendingData;
	}

	public static void setPendingData(ActionView _this, Intent data) {
		_this.pendingData = data;
	}

	/** 重新取得的表单页在界面线程上显示 */
	public static void showPage(ActionView _this) {
		_this.handler.post(new ActionViewLoader(_this));
	}

	/** 一个输入项：标题和它的控件 */
	public static void addField(ActionView _this, LinearLayout container, ActionField field, int index) {
		Context context = _this.activity;
		// The view stays null for type 0. That field is still submitted from its own value.
		ActionItemHolder holder = new ActionItemHolder(field, null, field.type);
		// Type 0 and an empty title get no label.
		if (field.type != 0 && !field.title.equals("")) {
			TextView label = new TextView(context);
			label.setText(field.title);
			label.setPadding(0, 10, 0, 5);
			container.addView(label);
		}
		switch (field.type) {
		case 0:
			break;
		case 4: {
			Spinner spinner = new Spinner(context);
			// A copy of the items is kept so that submitAction can map the selected position back
			// to a value.
			holder.items = new ArrayList<NameValuePair>(field.items);
			String[] names = new String[field.items.size()];
			int selected = 0;
			for (int i = 0; i < names.length; i++) {
				names[i] = field.items.get(i).name;
				// The last matching item wins. With no match, the first item is selected.
				if (field.items.get(i).value.equals(field.value))
					selected = i;
			}
			ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.simplespinner_item, names);
			adapter.setDropDownViewResource(R.layout.simplespinner_item);
			spinner.setAdapter(adapter);
			spinner.setSelection(selected);
			holder.view = spinner;
			break;
		}
		case 5: {
			LinearLayout box = new LinearLayout(context);
			box.setOrientation(VERTICAL);
			// Added with an empty value before any box is checked, so that the field name is
			// always sent.
			_this.checkedValues.add(new ActionParam(_this, field.name, ""));
			for (NameValuePair item : field.items) {
				ActionCheckBoxView check = new ActionCheckBoxView(_this, context);
				check.checkBox.setText(item.name);
				check.checkBox.setTag(item);
				check.checkBox.setOnCheckedChangeListener(new ActionCheckListener(_this, field));
				box.addView(check);
			}
			holder.view = box;
			break;
		}
		case 6: {
			ImageView image = new ImageView(context);
			image.setAdjustViewBounds(true);
			// Loaded at half the screen width.
			_this.activity.tracker.loadImage(context, field.sourceId, image, _this.activity.screenWidth / 2, 0, null, 0);
			image.setOnClickListener(new ImageDialogClickListener(_this, field));
			holder.view = image;
			break;
		}
		case 7: {
			ActionUploadView upload = new ActionUploadView(_this, context);
			// Both parts carry the holder as their tag, so onClick can find the upload view and
			// its index.
			upload.uploadLayout.setTag(holder);
			upload.uploadLayout.setOnClickListener(_this);
			upload.deleteButton.setTag(holder);
			upload.deleteButton.setOnClickListener(_this);
			holder.view = upload;
			break;
		}
		case 8: {
			TextView text = new TextView(context);
			text.setText(field.value);
			holder.view = text;
			break;
		}
		default: {
			EditText edit = new EditText(context);
			edit.setText(field.value);
			// Type 2 is multi-line with at least 3 lines. Every other type here is single-line,
			// and type 3 hides the text as a password.
			if (field.type == 2)
				edit.setMinLines(3);
			else
				edit.setSingleLine(true);
			if (field.type == 3)
				edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
			holder.view = edit;
			break;
		}
		}
		// The holder is added even without a view, so holder indices keep matching field order.
		if (holder.view != null)
			container.addView(holder.view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		_this.inputHolders.add(holder);
	}

	/** 级联目录：有 CataLogID 的下拉随它前面的下拉取选项 */
	public static void completeFields(ActionView _this) {
		// Only adjacent pairs are linked: a spinner with a non-empty catalogId follows the spinner
		// directly before it.
		for (int i = 1; i < _this.inputHolders.size(); i++) {
			ActionItemHolder child = _this.inputHolders.get(i);
			ActionItemHolder parent = _this.inputHolders.get(i - 1);
			if (child.view instanceof Spinner && parent.view instanceof Spinner && !child.item.catalogId.equals(""))
				((Spinner) parent.view).setOnItemSelectedListener(new CatalogSpinnerListener(_this, child, parent));
		}
	}

	/** 发送模板（Type 1）：一个限 140 字的输入框、图片和发送按钮；第一个输入项是文字，其余随着提交 */
	public static void addPageView(ActionView _this, LinearLayout container, ActionShowResult page) {
		ActionModelView model = new ActionModelView(_this, _this.activity);
		model.image.setVisibility(View.GONE);
		for (int i = 0; i < page.fields.size(); i++) {
			ActionField field = page.fields.get(i);
			// Later fields get no view, so submitAction sends them only when their type is 0.
			_this.inputHolders.add(new ActionItemHolder(field, i == 0 ? model.input : null, field.type));
			if (i > 0)
				continue;
			model.input.setText(field.value);
			// With an empty sourceId the image stays hidden.
			if (!field.sourceId.equals("")) {
				model.image.setVisibility(View.VISIBLE);
				_this.activity.tracker.loadImage(_this.activity, field.sourceId, model.image, 100, 0, null, 0);
				model.image.setOnClickListener(new ImagePreviewClickListener(_this, field));
			}
		}
		// Shows the current length followed by the sendnum string.
		model.countText.setText(model.input.getText().length() + _this.getResources().getString(R.string.sendnum));
		model.input.addTextChangedListener(new CharLimitTextWatcher(_this, model));
		// Only the first action is used, as the button. Without actions the button is hidden.
		if (page.actions.size() > 0) {
			model.sendButton.setText(page.actions.get(0).title);
			model.sendButton.setOnClickListener(new ActionSendClickListener(_this, page));
		} else
			model.sendButton.setVisibility(View.GONE);
		container.addView(model);
	}

	/** 收集各输入项的值，交给 Navigator 提交（ActionType 4 时 POST 到 /action/Result） */
	public static void submitAction(ActionView _this, Context context, ActionItem action, ArrayList<ActionField> fields) {
		ArrayList<ActionParam> params = new ArrayList<ActionParam>();
		for (ActionItemHolder holder : _this.inputHolders) {
			// Only fields in the given list are sent. Other holders are skipped.
			if (!fields.contains(holder.item))
				continue;
			String value = null;
			if (holder.view instanceof EditText)
				value = ((EditText) holder.view).getText().toString();
			else if (holder.view instanceof Spinner) {
				int pos = ((Spinner) holder.view).getSelectedItemPosition();
				// An out-of-range position, such as -1 when nothing is selected, sends "".
				value = pos >= 0 && pos < holder.items.size() ? ((NameValuePair) holder.items.get(pos)).value : "";
			} else if (holder.view instanceof ActionUploadView) {
				Object data = ((ActionUploadView) holder.view).imageView.getTag();
				// The tag holds the Base64 text set by handleResult. No image sends "".
				value = data == null ? "" : (String) data;
			} else if (holder.mode == 0)
				value = holder.item.value;
			// Views with no readable value, such as type 5, 6 and 8 fields, add no parameter.
			if (value != null)
				params.add(new ActionParam(_this, holder.item.name, value));
		}
		// Checkbox values always come after the other fields, whatever fields holds.
		params.addAll(_this.checkedValues);
		// ShareType is added only when it is positive.
		Navigator.startActionWithResults((Activity) context, action, _this.shareType > 0 ? "&ShareType=" + _this.shareType : "",
				params.toArray(new ActionParam[0]), null);
	}

	/** 重新取表单失败：列出后续动作、重试和关闭 */
	public void showStatusDialog(StatusResult status) {
		int n = status.actions.size();
		// For example, 2 actions on failure give 4 items: the actions, retry and close. On success
		// they give 3 items, with no retry.
		CharSequence[] items = new CharSequence[n + (status.success ? 1 : 2)];
		for (int i = 0; i < n; i++)
			items[i] = status.actions.get(i).title;
		if (!status.success)
			items[n] = activity.getString(R.string.retry);
		// Close is always the last item.
		items[items.length - 1] = activity.getString(R.string.close);
		new AlertDialog.Builder(activity).setIcon(R.drawable.icon32x32).setTitle(status.message)
				.setItems(items, new ActionDialogListener(this, status, items)).show();
	}

	/** FileListActivity 选好的图片（路径在结果的 action 里，请求码为输入项的序号）显示在上传项里，以 Base64 的 JPEG 随表单提交 */
	public void handleResult(int requestCode, int resultCode, Intent data) {
		// The request code is the holder index chosen in onClick. Anything out of range, or not an
		// upload item, is ignored.
		if (data == null || requestCode < 0 || requestCode >= inputHolders.size()
				|| !(inputHolders.get(requestCode).view instanceof ActionUploadView))
			return;
		ActionUploadView upload = (ActionUploadView) inputHolders.get(requestCode).view;
		try {
			// The file path arrives in the result intent's action.
			Bitmap bitmap = BitmapFactory.decodeFile(data.getAction());
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			// The upload is sent as JPEG at quality 80. The preview shows the decoded bitmap, not
			// the compressed one.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			upload.imageView.setImageBitmap(bitmap);
			// NO_WRAP keeps the Base64 text on one line for the form value.
			upload.imageView.setTag(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
			upload.uploadLayout.setVisibility(View.GONE);
			upload.selectLayout.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			Toast.makeText(activity, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/** 上传项：点选择区选图片，点删除去掉已选的 */
	@Override
	public void onClick(View v) {
		// Only upload items register this listener, and their tag is the holder.
		ActionItemHolder holder = (ActionItemHolder) v.getTag();
		ActionUploadView upload = (ActionUploadView) holder.view;
		if (v == upload.deleteButton) {
			upload.imageView.setImageDrawable(null);
			upload.imageView.setTag(null);
			upload.selectLayout.setVisibility(View.GONE);
			upload.uploadLayout.setVisibility(View.VISIBLE);
		} else
			activity.startActivityForResult(new Intent(activity, FileListActivity.class).putExtra("isExtends", true), inputHolders.indexOf(holder));
	}
}
