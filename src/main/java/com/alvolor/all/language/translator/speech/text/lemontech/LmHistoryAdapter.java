/*
 * Shows saved translations in a RecyclerView whose item list mixes LmHistoryModel rows with AdView
 * banners. getItemViewType picks the layout from each item's class, and onCreateViewHolder
 * inflates it. onBindViewHolder then either fills a HistoryHolder from the model or moves the
 * AdView into an AdViewHolder's container. Each history row gets four actions on its target text:
 * copy it to the clipboard, speak it through a streamed text-to-speech URL, share it, or delete
 * the record after confirmation. The item list is shared with the caller and changed in place by
 * deletes, while lmDataBaseHandler removes the same record from storage.
 */
package com.alvolor.all.language.translator.speech.text.lemontech;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ShareCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.util.List;

/**
 * Adapter for one list holding both LmHistoryModel rows and AdView banners. The view type comes
 * from the item's actual class, as binding checks it.
 */
public class LmHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Type 0 pairs with lmitem_history and HistoryHolder; type 1 pairs with banner_ad_container
     * and AdViewHolder.
     */
    private static final int HISTORY_ITEM_VIEW_TYPE = 0;

    private static final int BANNER_AD_VIEW_TYPE = 1;
    /**
     * Held as an Activity rather than a plain Context because ShareCompat.IntentBuilder.from needs
     * one; it also backs the clipboard lookup, toasts, dialogs and the MediaPlayer data source.
     */
    Activity context;
    /**
     * Only the delete action uses it, to remove a record by the model's id.
     */
    lmDataBaseHandler lmDataBaseHandler;
    /**
     * This is the caller's list itself, not a copy, so a delete here also shrinks the list the
     * caller holds.
     */
    private List<Object> recyclerViewItems;

    public LmHistoryAdapter(Activity context, List<Object> list) {
        this.context = context;
        this.recyclerViewItems = list;
        lmDataBaseHandler = new lmDataBaseHandler(context);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than HISTORY_ITEM_VIEW_TYPE gets the banner container.
        if (viewType != HISTORY_ITEM_VIEW_TYPE) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_ad_container, parent, false);
            return new AdViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lmitem_history, parent, false);
        return new HistoryHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Binding needs both the item class and the holder class to match.
        if (recyclerViewItems.get(position) instanceof LmHistoryModel) {
            if (holder instanceof HistoryHolder) {
                final HistoryHolder historyHolder = (HistoryHolder) holder;
                final LmHistoryModel lmHistoryModel = (LmHistoryModel) recyclerViewItems.get(position);

                historyHolder.sourceLang.setText(lmHistoryModel.getSourceLangCode());
                historyHolder.sourceText.setText(lmHistoryModel.getSourceText());
                historyHolder.targetLang.setText(lmHistoryModel.getTargetLangCode());
                historyHolder.targetText.setText(lmHistoryModel.getTargetText());
                historyHolder.time.setText(lmHistoryModel.getTime());
                historyHolder.copy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copy puts the target text on the clipboard as plain text labelled
                        // "Translation "; an empty target text only shows a toast.
                        if (!lmHistoryModel.getTargetText().isEmpty()) {
                            try {
                                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Translation ", lmHistoryModel.getTargetText());
                                clipboard.setPrimaryClip(clip);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // This toast appears even if the clipboard call threw, since the catch
                            // only prints the stack trace.
                            Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "No text found", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                historyHolder.speak.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Speech uses the trimmed target text, so text made only of spaces counts
                        // as empty.
                        String text = lmHistoryModel.getTargetText().trim();
                        if (!text.isEmpty()) {
                            String targetCode = lmHistoryModel.getTargetCode();
                            // Long text is shortened before encoding. For 130 characters whose
                            // last space in the first 120 sits at index 110, the first 110
                            // characters are spoken; with no space there, lastIndexOf gives -1 and
                            // the hard cut at 120 stays.
                            if (text.length() > 120) {
                                // Cut at the last word boundary within the first 120 characters
                                String firstPart = text.substring(0, 120);
                                int lastSpace = firstPart.lastIndexOf(' ');
                                text = lastSpace > 0 ? firstPart.substring(0, lastSpace) : firstPart;
                            }
                            // The text is percent-encoded, so "&", "#", "+" and "%" stay in the
                            // query. "good morning" becomes &q=good%20morning.
                            String trackUrl = "&q=" + Uri.encode(text);
                            // A new player is made on every tap, so two quick taps can play two
                            // clips at once.
                            MediaPlayer mediaPlayer = new MediaPlayer();
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("https://translate.google.com/translate_tts?ie=UTF-8");
                            stringBuilder.append(trackUrl);
                            stringBuilder.append("&tl=");
                            // The language parameter comes from getTargetCode, a field separate
                            // from the getTargetLangCode value shown in the row.
                            stringBuilder.append(targetCode);
                            stringBuilder.append("&client=tw-ob");
                            try {
                                mediaPlayer.setDataSource(context, Uri.parse(stringBuilder.toString()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            // prepareAsync fetches the stream without blocking the UI thread, and
                            // playback starts only once this callback reports the player ready.
                            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                                @Override
                                public void onPrepared(MediaPlayer mediaPlayer) {
                                    mediaPlayer.start();
                                }
                            });
                            mediaPlayer.prepareAsync();
                            // Registering this after prepareAsync still works because the player's
                            // callbacks arrive later through the main thread's message loop; on
                            // completion the player is reset and released to free its resources.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mediaPlayer) {
                                    mediaPlayer.reset();
                                    mediaPlayer.release();
                                }
                            });
                        } else {
                            Toast.makeText(context, "No text found", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                historyHolder.share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Share opens the system chooser with the target text as text/plain; empty
                        // text only shows a toast.
                        if (!lmHistoryModel.getTargetText().isEmpty()) {
                            ShareCompat.IntentBuilder.from(context)
                                    .setText(lmHistoryModel.getTargetText())
                                    .setType("text/plain")
                                    .setChooserTitle("Share Using :- ")
                                    .startChooser();
                        } else {
                            Toast.makeText(context, "No text found", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                historyHolder.clear.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Delete asks first; because the dialog is cancelable, dismissing it with
                        // back or an outside tap deletes nothing, just like No.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                        builder.setMessage("Are you sure you want to delete this record ?.");
                        builder.setCancelable(true);
                        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                                // The storage record goes first, then the in-memory item.
                                // remove(Object) matches by equals, which LmHistoryModel inherits
                                // from Object, so this exact instance is removed.
                                lmDataBaseHandler.deleteContact(lmHistoryModel.getId());
                                recyclerViewItems.remove(lmHistoryModel);
                                // A full refresh is used because removing one item shifts every
                                // later position.
                                notifyDataSetChanged();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.cancel();
                            }
                        });
                        builder.create().show();
                    }
                });
            }
        } else if (recyclerViewItems.get(position) instanceof AdView) {
            // An AdView is moved into the recycled container rather than inflated, so the same
            // banner object follows its position in the list.
            if (holder instanceof AdViewHolder) {
                AdViewHolder adHolder = (AdViewHolder)holder;
                AdView adView = (AdView) this.recyclerViewItems.get(position);
                ViewGroup adCardView = (ViewGroup) adHolder.itemView;
                // A recycled container may still hold the banner of another position; emptying it
                // keeps one banner per row.
                if (adCardView.getChildCount() > 0) {
                    adCardView.removeAllViews();
                }
                // A view can have only one parent, so the banner is detached from any earlier
                // container before addView, which would otherwise throw.
                if (adView.getParent() != null) {
                    ((ViewGroup)adView.getParent()).removeView(adView);
                }
                adCardView.addView(adView);
            }
        }
    }

    /**
     * Anything that is not an AdView, including a null entry, reports the history type.
     */
    @Override
    public int getItemViewType(int position) {
        // The item's own class decides, so a delete that shifts later items keeps each one bound.
        return (recyclerViewItems.get(position) instanceof AdView) ? BANNER_AD_VIEW_TYPE : HISTORY_ITEM_VIEW_TYPE;
    }

    @Override
    public int getItemCount() {
        // Banners and history rows are counted together, so positions index the mixed list
        // directly.
        return recyclerViewItems.size();
    }

        /**
         * Looks up the row's five text views and four action icons once per inflated
         * lmitem_history layout, so binding only sets text and listeners.
         */
        public class HistoryHolder extends RecyclerView.ViewHolder {
        TextView sourceLang,sourceText,targetLang,targetText,time;
        ImageView speak,copy,share,clear;
        public HistoryHolder(@NonNull View itemView) {
            super(itemView);
            sourceLang = itemView.findViewById(R.id.sourceLang);
            sourceText = itemView.findViewById(R.id.sourceText);
            targetLang = itemView.findViewById(R.id.targetLang);
            targetText = itemView.findViewById(R.id.targetText);
            speak = itemView.findViewById(R.id.speak);
            copy = itemView.findViewById(R.id.copy);
            share = itemView.findViewById(R.id.share);
            clear = itemView.findViewById(R.id.clear);
            time = itemView.findViewById(R.id.time);
        }
    }
    /**
     * Keeps no fields of its own; onBindViewHolder casts itemView to ViewGroup, so
     * banner_ad_container must have a ViewGroup at its root.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder{
        AdViewHolder(View itemView){
            super(itemView);
        }
    }

}
