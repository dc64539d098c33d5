// Stand-in for ChatKit's MessageInput (com.stfalcon.chatkit, not served): a text field and a send
// button; a send hands the typed text to the InputListener and clears the field when it accepts.
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MessageInput extends LinearLayout implements View.OnClickListener {

    public interface InputListener {

        boolean onSubmit(CharSequence input);
    }

    private EditText inputEditText;
    private InputListener inputListener;

    public MessageInput(Context context) {
        super(context);
        init(context);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        inputEditText = new EditText(context);
        addView(inputEditText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button sendButton = new Button(context);
        sendButton.setText("Send");
        sendButton.setOnClickListener(this);
        addView(sendButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public EditText getInputEditText() {
        return inputEditText;
    }

    @Override
    public void onClick(View view) {
        CharSequence input = inputEditText.getText();
        // Blank input is not sent.
        if (inputListener != null && input.toString().trim().length() > 0 && inputListener.onSubmit(input)) {
            inputEditText.setText("");
        }
    }
}
