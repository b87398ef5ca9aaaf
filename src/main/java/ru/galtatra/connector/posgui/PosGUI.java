/*
 * A DialogFragment that turns a PosGUIData request into an AlertDialog: a single-choice list, a
 * text input or a plain message, optionally with a countdown that closes it. The caller passes the
 * request with setPosGUIData and the listener with setDialogResult before the dialog is created.
 * Buttons, the timeout, cancelling and the error dialog's OK all go through close(), which
 * dismisses, stops the timer and passes outPosGUIData to the listener. The result code in its data
 * field is "1" OK, "2" Yes, "4" Cancel, "8" No, "16" timeout, "32" cancel, or "0" when nothing was
 * chosen.
 */
package ru.galtatra.connector.posgui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import ru.galtatra.connector.utils.Utils;

public class PosGUI extends DialogFragment {
	/**
	 * On timeout this is called from the java.util.Timer thread, not the main thread.
	 */
	public interface IDialogResult {
		void OnResult(PosGUIData out);
	}

	private static final String FORMAT = "%02d:%02d";

	private PosGUIData posGUIData;
	private IDialogResult handler = null;
	private Context activity;
	/**
	 * Assigned only in the timeout path, so close() dismisses it directly only there; button
	 * clicks rely on AlertDialog's own dismissal.
	 */
	private AlertDialog alertDialog;
	/**
	 * One result object per fragment; the same instance is passed to the listener and returned by
	 * getPosGUIData.
	 */
	private PosGUIData outPosGUIData = new PosGUIData();
	private Timer timer;

	private EditText editText;

	public PosGUI(){
		outPosGUIData.setData("0");
	}

	public void setPosGUIData(final PosGUIData _posGUIData) {
		this.posGUIData = _posGUIData;
	}

	public PosGUIData getPosGUIData(){
		return outPosGUIData;
	}

	@NonNull
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		final AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
		// An incomplete request shows a fixed error dialog; its OK reports data "0" without the
		// type being copied.
		if(posGUIData == null ||  PosGUIData.DialogType.DIALOG_TYPE_UNKNOWN == posGUIData.getDialogType()
				|| posGUIData.getDialogData() == null) {
			ErrorDialog(alertDialog);
			return alertDialog.create();
		}

		PosGUIData.DialogType dialogType = posGUIData.getDialogType();

		if(posGUIData.getDialogData() != null && posGUIData.getDialogData().getTitle() != null)
			alertDialog.setTitle(posGUIData.getDialogData().getTitle());
		else alertDialog.setTitle("Внимание!");

		setButtons(alertDialog);

		// From here on, getDialogData() is non-null (checked above); setButtons also dereferences it.
		switch (posGUIData.getDialogData().getDialogIconType()){
			case DIALOG_ICON_TYPE_ERROR:
				alertDialog.setIcon(android.R.drawable.ic_delete);
				break;
			case DIALOG_ICON_TYPE_INFO:
				alertDialog.setIcon(android.R.drawable.ic_dialog_info);
				break;
			case DIALOG_ICON_TYPE_WARNING:
				alertDialog.setIcon(android.R.drawable.ic_dialog_alert);
				break;
			case DIALOG_ICON_TYPE_CONFORM:
				alertDialog.setIcon(android.R.drawable.ic_menu_help);
				break;
		}

		LinearLayout linearLayout = null;
		// The result takes the request's type, and data is reset to "0", so a dialog closed
		// without a coded action reports 0.
		outPosGUIData.setType(posGUIData.getType());
		outPosGUIData.setData("0");
		// A select request without an item array falls through to the plain-message branch.
		if(dialogType ==  PosGUIData.DialogType.DIALOG_TYPE_SELECT && posGUIData.getArrayAdata() != null)
		{
			setCustomTitle(alertDialog);

			final String[] numbers = posGUIData.getArrayAdata();
			// The start value 1 matches item 0, which is preselected. A click stores a one-hot
			// mask, e.g. the third item (which=2) gives 1<<2 = 4. The choice is reported only when
			// a button closes the dialog.
			outPosGUIData.setAdataInteger(1);
			alertDialog.setSingleChoiceItems(numbers, 0, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					outPosGUIData.setAdataInteger(1 << which);
				}
			});
		}
		else if(dialogType ==  PosGUIData.DialogType.DIALOG_TYPE_INPUT)
		{
			setCustomTitle(alertDialog);
			editText = new EditText(getActivity());
			editText.setSingleLine(true);
			addFilters(editText);

			linearLayout = new LinearLayout(getActivity());
			linearLayout.setOrientation(LinearLayout.VERTICAL);
			linearLayout.setPadding(20, 20, 20, 20);

			linearLayout.addView(editText);
		}
		else {
			alertDialog.setMessage(posGUIData.getDialogData().getMessage());
		}

		// The timeout is in seconds; setTimeOut multiplies it by 1000.
		if(posGUIData.getTimeout() > 0)
		{
			return setTimeOut(alertDialog, linearLayout);
		}

		return alertDialog.create();
	}

	private void addFilters(EditText editText) {
		if(posGUIData.getAdata() != null) {
			// The request's adata string is a template whose length caps the input, e.g. "1234"
			// allows at most 4 characters.
			InputFilter.LengthFilter num = new InputFilter.LengthFilter(posGUIData.getAdata().length());
			InputFilter filter = null;
			if (Utils.isNumeric(posGUIData.getAdata()))
				filter = new InputFilter() {
					// Returning "" drops the whole inserted chunk if any character is neither a
					// letter nor a digit; null accepts the insert unchanged.
					public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
						for (int i = start; i < end; i++) {
							if (!Character.isLetterOrDigit(source.charAt(i))) {
								return "";
							}
						}
						return null;
					}
				};

			if (filter != null)
				editText.setFilters(new InputFilter[]{filter,num});
			else
				editText.setFilters(new InputFilter[]{num});
		}
	}

	/**
	 * The list and input branches never call setMessage, so the message is shown here on a second
	 * line under the title.
	 */
	private void setCustomTitle(AlertDialog.Builder alertDialog) {
		TextView textView = new TextView(getActivity());
		textView.setText(posGUIData.getDialogData().getTitle() + "\n" + posGUIData.getDialogData().getMessage());
		textView.setTextSize(18);
		textView.setTypeface(null, Typeface.BOLD);
		textView.setGravity(Gravity.CENTER);

		alertDialog.setCustomTitle(textView);
	}

	/**
	 * The dialog is created here, not by the caller, so it can be stored for close(). The
	 * countdown text is placed under the input field or used alone as the view.
	 */
	private AlertDialog setTimeOut(AlertDialog.Builder alertDialog, LinearLayout linearLayout) {
		final TextView textView = new TextView(getActivity());
		final Calendar calendar = Calendar.getInstance();
		textView.setSingleLine(true);
		textView.setPadding(60, 20, 20, 0);

		textView.setText(String.format(FORMAT,
				calendar.get(Calendar.MINUTE),
				calendar.get(Calendar.SECOND)));

		if(linearLayout != null) {
			linearLayout.addView(textView);
			alertDialog.setView(linearLayout);
		}
		else alertDialog.setView(textView);
		alertDialog.setCancelable(true);

		this.alertDialog = alertDialog.create();
		timer = new Timer();

		// After timeout*1000 ms this records "16" and closes, independently of the CountDownTimer,
		// which only updates the label.
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				outPosGUIData.setData("16");
				close();
			}
		}, posGUIData.getTimeout() * 1000);

		new CountDownTimer(posGUIData.getTimeout() * 1000, 1000) {
			public void onTick(long millisUntilFinished) {
				// Minute and second fields of the remaining milliseconds, e.g. 75000 ms shows
				// "01:15" when the local zone offset is a whole number of hours.
				calendar.setTimeInMillis(millisUntilFinished);
				textView.setText(String.format(FORMAT,
						calendar.get(Calendar.MINUTE),
						calendar.get(Calendar.SECOND)));
			}

			public void onFinish() {
			}
		}.start();

		return this.alertDialog;
	}

	/**
	 * buttons is a bitmask: 1 OK, 2 Да, 4 Отмена, 8 Нет; 0 shows no buttons. AlertDialog has one
	 * positive and one negative slot, so with both 1 and 2 set, "Да" replaces OK, and "Нет"
	 * likewise replaces "Отмена". Each button stores its bit as a decimal string, copies any typed
	 * text and closes.
	 */
	private void setButtons(AlertDialog.Builder alertDialog) {
		if(posGUIData.getDialogData().getButtons() == 0)
			return;

		if((posGUIData.getDialogData().getButtons()&1) > 0) {
			final String tmp = "OK";
			alertDialog.setPositiveButton(tmp, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					outPosGUIData.setData("1");
					setAdataFromEditText();
					close();
				}
			});
		}
		
		if((posGUIData.getDialogData().getButtons()&2) > 0) {
			final String tmp =  "Да";
			alertDialog.setPositiveButton(tmp, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					outPosGUIData.setData("2");
					setAdataFromEditText();
					close();
				}
			});
		}

		if((posGUIData.getDialogData().getButtons()&4) > 0) {
			final String tmp =  "Отмена";
			alertDialog.setNegativeButton(tmp, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					outPosGUIData.setData("4");
					setAdataFromEditText();
					close();
				}
			});
		}

		if((posGUIData.getDialogData().getButtons()&8) > 0) {
			final String tmp =  "Нет";
			alertDialog.setNegativeButton(tmp, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					outPosGUIData.setData("8");
					setAdataFromEditText();
					close();
				}
			});
		}
	}

	/**
	 * editText exists only for input dialogs, so the other types leave adata as it was.
	 */
	private void setAdataFromEditText() {
		if(editText != null)
			outPosGUIData.setAdata(editText.getText().toString());
	}

	public void close() {
		if(alertDialog != null)
			alertDialog.dismiss();

		// The timer is nulled after cancelling, so repeated close() calls skip it; the listener is
		// still called on each call.
		if(timer != null) {
			timer.cancel();
			timer.purge();
			timer = null;
		}
		if(handler != null)
			handler.OnResult(outPosGUIData);
	}

	private void ErrorDialog(final AlertDialog.Builder alertDialog) {
		alertDialog.setTitle("Ошибка диалога");
		alertDialog.setMessage("Диалог не задан");
		alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				close();
			}
		});
	}

	@Override
	public void onCancel(@NonNull DialogInterface dialog) {
		// Back press or an outside touch reports "32" before the fragment's own cancel handling.
		outPosGUIData.setData("32");
		close();
		super.onCancel(dialog);
	}

	public void setDialogResult(IDialogResult handler){
		this.handler = handler;
	}
}
