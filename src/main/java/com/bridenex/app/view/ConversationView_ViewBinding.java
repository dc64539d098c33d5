/*
 * Assigns ConversationView's seven view fields from a source view and clears them on unbind. Each
 * instance serves one target and can be unbound once.
 */
package com.bridenex.app.view;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class ConversationView_ViewBinding implements Unbinder {
  private ConversationView target;

  public ConversationView_ViewBinding(ConversationView target, View source) {
    // Kept only so unbind can reach the same view.
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the requested class, so the
    // layout must hold all seven ids. The quoted text names the field in that error.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_name, "field 'nameTextView'", TextView.class);
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.image_view_background, "field 'backgroundImageView'", ImageView.class);
    target.lastMessageTextView = Utils.findRequiredViewAsType(source, R.id.text_view_last_message, "field 'lastMessageTextView'", TextView.class);
    target.conversationClosedBodyTextView = Utils.findRequiredViewAsType(source, R.id.text_view_body_closed, "field 'conversationClosedBodyTextView'", TextView.class);
    target.conversationCardView = Utils.findRequiredViewAsType(source, R.id.card_view_conversation, "field 'conversationCardView'", CardView.class);
    target.freeCardView = Utils.findRequiredViewAsType(source, R.id.card_view_free, "field 'freeCardView'", CardView.class);
    target.closedCardView = Utils.findRequiredViewAsType(source, R.id.card_view_closed, "field 'closedCardView'", CardView.class);
  }

  @Override
  public void unbind() {
    ConversationView target = this.target;
    // Because target is nulled before the fields are cleared, a second call throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.backgroundImageView = null;
    target.lastMessageTextView = null;
    target.conversationClosedBodyTextView = null;
    target.conversationCardView = null;
    target.freeCardView = null;
    target.closedCardView = null;
  }
}
