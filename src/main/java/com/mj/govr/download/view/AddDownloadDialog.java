/*
 * Builds a dialog for entering a download address. create() inflates the layout and wires each
 * widget to a small listener class from this package, each given the Builder plus the views it
 * acts on. The URL field shows or hides a clear icon as its text changes, and the paste label
 * fills the field from the clipboard. The confirm and cancel buttons get their own handlers, and a
 * task posted for 200 ms later focuses the field. The Builder's Context is used for inflating, the
 * clipboard and toasts, so it must be a Context that can host a dialog.
 */
package com.mj.govr.download.view;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.mj.govr.R;

public class AddDownloadDialog extends Dialog {

    public AddDownloadDialog(Context context) {
		super(context);
	}
    
    public AddDownloadDialog(Context context, int theme) {
        super(context, theme);
    }

	public static class Builder {
    	private Context context;

    	/**
    	 * Gives other classes in this package read access to the Builder's private context.
    	 */
    	static Context access$2700(Builder builder) {
    		return builder.context;
    	}

    	/**
    	 * Lets other classes in this package show a short, centered toast through the Builder.
    	 */
    	static void access$2800(Builder builder, String s) {
    		builder.showToast(s);
    	}
    	
    	public Builder(Context context) {
    		this.context = context;
    	}
    	
    	public AddDownloadDialog create() {
    		
    		// instantiate the dialog with the custom Theme
            final AddDownloadDialog dialog = new AddDownloadDialog(context, R.style.Dialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.g_add_download_dialog, null);
            dialog.addContentView(layout, new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT));
            
            ImageView clearTextBtn = (ImageView) layout.findViewById(R.id.edittext_clear);
            final EditText editText = (EditText) layout.findViewById(R.id.edit_url);
            // The watcher hides the clear icon whenever the field becomes empty and shows it
            // otherwise; clicking the icon empties the field.
            editText.addTextChangedListener(new AddDownloadDialogBuilderClosure2(this, clearTextBtn));
            clearTextBtn.setOnClickListener(new AddDownloadDialogBuilderClosure3(this, editText));
            
            TextView paste = (TextView) layout.findViewById(R.id.title_config_paste);
            // Both labels get a touch listener bound to the paste label, so pressing either the
            // paste label or the title darkens the paste label's text while it is held.
            paste.setOnTouchListener(new AddDownloadDialogBuilderClosure5(this, paste));
            TextView title = (TextView) layout.findViewById(R.id.title_config_title);
            title.setOnTouchListener(new AddDownloadDialogBuilderClosure5(this, paste));
            paste.setOnClickListener(v -> { // pastes the clipboard's text into the url field
                ClipData clip = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
                // A missing or empty clipboard leaves the field untouched; only the first item is
                // used, coerced to text even when it holds a URI or an intent.
                if (clip != null && clip.getItemCount() > 0) {
                    editText.setText(clip.getItemAt(0).coerceToText(context));
                    // Places the cursor after the pasted text.
                    editText.setSelection(editText.length());
                }
            });
            
            final TextView messageTextView = (TextView) layout.findViewById(R.id.tv_message);
            // The message line starts empty and removed from layout; it is handed to the confirm
            // handler together with the field and the dialog.
            messageTextView.setText("");
            messageTextView.setVisibility(View.GONE);

            layout.findViewById(R.id.bt_download_confirm).setOnClickListener(new AddDownloadDialogBuilderClosure6(this, editText, messageTextView, dialog));
            layout.findViewById(R.id.bt_download_cancel).setOnClickListener(new AddDownloadDialogBuilderClosure4(this, dialog));
            
            dialog.setContentView(layout);
            
            // Focusing runs 200 ms later, after create() has returned and the caller can show the
            // dialog; new Handler() binds to the calling thread's Looper, so create() must run on
            // a thread that has one, normally the UI thread.
            new Handler().postDelayed(new AddDownloadDialogBuilderClosure(this, editText), 200);
            
            return dialog;
    		
    	}

        private void showToast(String msg) {
        	// Gravity CENTER with zero offsets puts the toast in the middle of the screen instead
        	// of its default position.
        	Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        	toast.setGravity(Gravity.CENTER, 0, 0);
        	toast.show();
        }

    }
}
