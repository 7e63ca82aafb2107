/*
 * Builds a fixed catalogue of 43 bundled ringtones and hands them one at a time to the activity
 * that started the task, while a progress dialog covers the screen. The catalogue pairs each
 * numbered title constant with a raw resource id in getRingtoneDetails. doInBackground builds that
 * list on the worker thread and publishes each entry, and AsyncTask then runs onProgressUpdate on
 * the main thread, which forwards the entry to the activity's ResultLoadListner callback. The
 * constructor shows the dialog, and onPostExecute closes it after the last published entry, so the
 * dialog stays up for the whole load.
 */
package com.renvilio.ringtonefree.Music.ringtonesetting;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.renvilio.ringtonefree.Music.javafile.ResultLoadListner;
import com.renvilio.ringtonefree.Music.javafile.RingtoneDetails;
import com.renvilio.ringtonefree.djedmsong.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The String parameter type is never read by doInBackground, so execute can be called with no
 * arguments. Progress values are RingtoneDetails so entries reach the UI one at a time, and the
 * result is Void because everything useful travels through progress updates.
 */
public class   LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void>
{
    /**
     * Same object as the Activity passed to the constructor, seen through its listener interface;
     * every progress update is delivered here on the main thread.
     */
    private ResultLoadListner resultLoadListner;
    /**
     * Created and shown in the constructor and dismissed only in onPostExecute, so it marks the
     * span from construction to completion.
     */
    private ProgressDialog dialog;

    /**
     * Display titles, used once each in getRingtoneDetails; constant N always goes with entry N in
     * the list, so renumbering one means editing both places.
     */
    private static final String RINGTONE_TITLE_1 = "Best EDM Ringtone 2019";
    private static final String RINGTONE_TITLE_2 = "EDM Ringtone - Dj Army";
    private static final String RINGTONE_TITLE_3 = "Dj Audrey - Mysunris";
    private static final String RINGTONE_TITLE_4 = "Dj Ayam - R.N.B";
    private static final String RINGTONE_TITLE_5 = "EDM Ringtone - Dj Beats";
    private static final String RINGTONE_TITLE_6 = "Dj Blunt - godj";
    private static final String RINGTONE_TITLE_7 = "Dj Fausto - hardcell";
    private static final String RINGTONE_TITLE_8 = "EDM Ringtone - Dj Power bass";
    private static final String RINGTONE_TITLE_9 = "EDM Ringtone - Dj Presentz";
    private static final String RINGTONE_TITLE_10 = "EDM Ringtone  Dj Sagar";
    private static final String RINGTONE_TITLE_11 = "Dj Saif v Dj Outlaw";
    private static final String RINGTONE_TITLE_12 = "Dj Snake - Alunageorge";
    private static final String RINGTONE_TITLE_13 = "Dj Snake - Middle";
    private static final String RINGTONE_TITLE_14 = "Dj Snake - Remix";
    private static final String RINGTONE_TITLE_15 = "Dj Snake - Style";
    private static final String RINGTONE_TITLE_16 = "Dj sound effects 1";
    private static final String RINGTONE_TITLE_17 = "Dj sound effects 2";
    private static final String RINGTONE_TITLE_18 = "Dj sound effects 3";
    private static final String RINGTONE_TITLE_19 = "EDM Ringtone - Dj Tazz";
    private static final String RINGTONE_TITLE_20 = "Dj Twisty - jump";
    private static final String RINGTONE_TITLE_21 = "Dj view - toasted";
    private static final String RINGTONE_TITLE_22 = "Dj viper - mix";
    private static final String RINGTONE_TITLE_23 = "EDM ringtone - Dj yahel";
    private static final String RINGTONE_TITLE_24 = "Dj zany and Dj pavo";
    private static final String RINGTONE_TITLE_25 = "Ringtone edm 1";
    private static final String RINGTONE_TITLE_26 = "Ringtone edm 2";
    private static final String RINGTONE_TITLE_27 = "Ringtone edm 3";
    private static final String RINGTONE_TITLE_28 = "Ringtone edm - Dj n3lly";
    private static final String RINGTONE_TITLE_29 = "Ringtone edm - drop 1";
    private static final String RINGTONE_TITLE_30 = "Ringtone edm - drop 2";
    private static final String RINGTONE_TITLE_31 = "edm fusion - Dj chetas";
    private static final String RINGTONE_TITLE_32 = "Ringtone edm -  music";
    private static final String RINGTONE_TITLE_33 = "Ringtone edm -  notification";
    private static final String RINGTONE_TITLE_34 = "Ringtone edm -  remix zedge";
    private static final String RINGTONE_TITLE_35 = "EDM Ringtone 1";
    private static final String RINGTONE_TITLE_36 = "EDM Ringtone 2";
    private static final String RINGTONE_TITLE_37 = "EDM Ringtone 3";
    private static final String RINGTONE_TITLE_38 = "EDM Ringtone 4";
    private static final String RINGTONE_TITLE_39 = "EDM Ringtone 5";
    private static final String RINGTONE_TITLE_40 = "EDM Ringtone 6";
    private static final String RINGTONE_TITLE_41 = "EDM Ringtone 7";
    private static final String RINGTONE_TITLE_42 = "Ringtone EDM - shakeyourhead";
    private static final String RINGTONE_TITLE_43 = "ringtone edm - sick drop";




    /**
     * Must run on the main thread, because it creates and shows a dialog tied to the activity's
     * window; the activity must also implement ResultLoadListner.
     */
    public LoadRingtonThread(Activity activity)
    {
        // The cast fails with ClassCastException at construction when the activity does not
        // implement ResultLoadListner, before any dialog is created.
        resultLoadListner = (ResultLoadListner) activity;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        // Shown here rather than in onPreExecute, so the dialog appears as soon as the task object
        // is created, even before execute is called.
        dialog.show();
    }


    /**
     * Runs on the worker thread; it only builds the in-memory list and queues progress updates, so
     * the main thread receives 43 separate onProgressUpdate calls in list order.
     */
    @Override
    protected Void doInBackground(String... strings)
    {

        // The list is rebuilt fresh on every run; getRingtoneDetails allocates a new ArrayList
        // each time, so nothing is shared between runs.
        List<RingtoneDetails> ringtoneDetails = getRingtoneDetails();
        int size = ringtoneDetails.size();
        // size is read once; the list is local and nothing else adds to it during the loop, so the
        // bound stays correct.
        for (int i = 0; i < size; i++)
        {
            // Each call wraps one entry in a one-element varargs array; AsyncTask posts it to the
            // main thread and returns without waiting, so the loop can finish before the UI has
            // handled every entry.
            publishProgress(ringtoneDetails.get(i));

        }

        // Void result; onPostExecute receives this null and does not read it.
        return null;
    }




    /**
     * Main-thread side of publishProgress, called once per entry in the order published.
     */
    @Override
    protected void onProgressUpdate(RingtoneDetails... values) {
        // Passes the whole varargs array through; with the loop above it always holds exactly one
        // RingtoneDetails, so a listener reading values[0] gets the current entry.
        resultLoadListner.onResultLoad(values);
        // AsyncTask's own onProgressUpdate does nothing, so the order of these two calls has no
        // effect.
        super.onProgressUpdate(values);
    }


    /**
     * Runs on the main thread after doInBackground returns; AsyncTask delivers it after the
     * progress updates already queued, so the listener has seen every entry by this point.
     */
    @Override
    protected void onPostExecute(Void aVoid)
    {
        // The dialog may already be gone, for example if the user cancelled it, so dismiss is
        // called only while it is still showing.
        if (dialog.isShowing())
        {
            dialog.dismiss();
        }
        super.onPostExecute(aVoid);
    }


    /**
     * Public and free of side effects other than allocation, so other code can call it directly to
     * get the same catalogue without running the task. The result has 43 entries, and entry at
     * index i carries title constant i+1 together with its raw resource.
     */
    public List<RingtoneDetails> getRingtoneDetails()
    {

        // A new mutable ArrayList on every call; callers may change the returned list without
        // affecting later calls.
        List<RingtoneDetails> ringtoneDetails = new ArrayList<>();

        // Each block follows the same three steps: create an entry, set its raw resource id and
        // title, then append it. The append order fixes both the position in the list and the
        // order in which the listener receives the entries.
        RingtoneDetails ringtoneDetails_1 = new RingtoneDetails();
        // R.raw ids are generated from the files in res/raw, so a renamed or removed sound file
        // breaks compilation here instead of failing at run time.
        ringtoneDetails_1.setRingtoneid(R.raw.ringtone_best_edm_alarm);
        ringtoneDetails_1.setTitle(RINGTONE_TITLE_1);
        ringtoneDetails.add(ringtoneDetails_1);

        RingtoneDetails ringtoneDetails_2 = new RingtoneDetails();
        ringtoneDetails_2.setRingtoneid(R.raw.ringtone_dj_army);
        ringtoneDetails_2.setTitle(RINGTONE_TITLE_2);
        ringtoneDetails.add(ringtoneDetails_2);

        RingtoneDetails ringtoneDetails_3 = new RingtoneDetails();
        ringtoneDetails_3.setRingtoneid(R.raw.ringtone_dj_audrey_mysunris);
        ringtoneDetails_3.setTitle(RINGTONE_TITLE_3);
        ringtoneDetails.add(ringtoneDetails_3);

        RingtoneDetails ringtoneDetails_4 = new RingtoneDetails();
        ringtoneDetails_4.setRingtoneid(R.raw.ringtone_dj_ayam_rnb);
        ringtoneDetails_4.setTitle(RINGTONE_TITLE_4);
        ringtoneDetails.add(ringtoneDetails_4);

        RingtoneDetails ringtoneDetails_5 = new RingtoneDetails();
        ringtoneDetails_5.setRingtoneid(R.raw.ringtone_dj_beats);
        ringtoneDetails_5.setTitle(RINGTONE_TITLE_5);
        ringtoneDetails.add(ringtoneDetails_5);

        RingtoneDetails ringtoneDetails_6 = new RingtoneDetails();
        ringtoneDetails_6.setRingtoneid(R.raw.ringtone_dj_blunt_godj);
        ringtoneDetails_6.setTitle(RINGTONE_TITLE_6);
        ringtoneDetails.add(ringtoneDetails_6);

        RingtoneDetails ringtoneDetails_7 = new RingtoneDetails();
        ringtoneDetails_7.setRingtoneid(R.raw.ringtone_dj_fausto_hardcell);
        ringtoneDetails_7.setTitle(RINGTONE_TITLE_7);
        ringtoneDetails.add(ringtoneDetails_7);

        RingtoneDetails ringtoneDetails_8 = new RingtoneDetails();
        ringtoneDetails_8.setRingtoneid(R.raw.ringtone_dj_power_bass);
        ringtoneDetails_8.setTitle(RINGTONE_TITLE_8);
        ringtoneDetails.add(ringtoneDetails_8);

        RingtoneDetails ringtoneDetails_9 = new RingtoneDetails();
        ringtoneDetails_9.setRingtoneid(R.raw.ringtone_dj_presentz);
        ringtoneDetails_9.setTitle(RINGTONE_TITLE_9);
        ringtoneDetails.add(ringtoneDetails_9);

        RingtoneDetails ringtoneDetails_10 = new RingtoneDetails();
        ringtoneDetails_10.setRingtoneid(R.raw.ringtone_dj_sagar);
        ringtoneDetails_10.setTitle(RINGTONE_TITLE_10);
        ringtoneDetails.add(ringtoneDetails_10);

        RingtoneDetails ringtoneDetails_11 = new RingtoneDetails();
        ringtoneDetails_11.setRingtoneid(R.raw.ringtone_dj_saif_vs_outlaw_dj);
        ringtoneDetails_11.setTitle(RINGTONE_TITLE_11);
        ringtoneDetails.add(ringtoneDetails_11);

        RingtoneDetails ringtoneDetails_12 = new RingtoneDetails();
        ringtoneDetails_12.setRingtoneid(R.raw.ringtone_dj_snake_alunageorge);
        ringtoneDetails_12.setTitle(RINGTONE_TITLE_12);
        ringtoneDetails.add(ringtoneDetails_12);

        RingtoneDetails ringtoneDetails_13 = new RingtoneDetails();
        ringtoneDetails_13.setRingtoneid(R.raw.ringtone_dj_snake_middle);
        ringtoneDetails_13.setTitle(RINGTONE_TITLE_13);
        ringtoneDetails.add(ringtoneDetails_13);

        RingtoneDetails ringtoneDetails_14 = new RingtoneDetails();
        ringtoneDetails_14.setRingtoneid(R.raw.ringtone_dj_snake_remix);
        ringtoneDetails_14.setTitle(RINGTONE_TITLE_14);
        ringtoneDetails.add(ringtoneDetails_14);

        RingtoneDetails ringtoneDetails_15 = new RingtoneDetails();
        ringtoneDetails_15.setRingtoneid(R.raw.ringtone_dj_snake_style);
        ringtoneDetails_15.setTitle(RINGTONE_TITLE_15);
        ringtoneDetails.add(ringtoneDetails_15);

        RingtoneDetails ringtoneDetails_16 = new RingtoneDetails();
        ringtoneDetails_16.setRingtoneid(R.raw.ringtone_dj_sound_effects_1);
        ringtoneDetails_16.setTitle(RINGTONE_TITLE_16);
        ringtoneDetails.add(ringtoneDetails_16);

        RingtoneDetails ringtoneDetails_17 = new RingtoneDetails();
        ringtoneDetails_17.setRingtoneid(R.raw.ringtone_dj_sound_effects_2);
        ringtoneDetails_17.setTitle(RINGTONE_TITLE_17);
        ringtoneDetails.add(ringtoneDetails_17);

        RingtoneDetails ringtoneDetails_18 = new RingtoneDetails();
        ringtoneDetails_18.setRingtoneid(R.raw.ringtone_dj_sound_effects_3);
        ringtoneDetails_18.setTitle(RINGTONE_TITLE_18);
        ringtoneDetails.add(ringtoneDetails_18);

        RingtoneDetails ringtoneDetails_19 = new RingtoneDetails();
        ringtoneDetails_19.setRingtoneid(R.raw.ringtone_dj_tazz);
        ringtoneDetails_19.setTitle(RINGTONE_TITLE_19);
        ringtoneDetails.add(ringtoneDetails_19);

        RingtoneDetails ringtoneDetails_20 = new RingtoneDetails();
        ringtoneDetails_20.setRingtoneid(R.raw.ringtone_dj_twisty_jump);
        ringtoneDetails_20.setTitle(RINGTONE_TITLE_20);
        ringtoneDetails.add(ringtoneDetails_20);

        RingtoneDetails ringtoneDetails_21 = new RingtoneDetails();
        ringtoneDetails_21.setRingtoneid(R.raw.ringtone_dj_view_toasted);
        ringtoneDetails_21.setTitle(RINGTONE_TITLE_21);
        ringtoneDetails.add(ringtoneDetails_21);

        RingtoneDetails ringtoneDetails_22 = new RingtoneDetails();
        ringtoneDetails_22.setRingtoneid(R.raw.ringtone_dj_viper_mix);
        ringtoneDetails_22.setTitle(RINGTONE_TITLE_22);
        ringtoneDetails.add(ringtoneDetails_22);

        RingtoneDetails ringtoneDetails_23 = new RingtoneDetails();
        ringtoneDetails_23.setRingtoneid(R.raw.ringtone_dj_yahel);
        ringtoneDetails_23.setTitle(RINGTONE_TITLE_23);
        ringtoneDetails.add(ringtoneDetails_23);

        RingtoneDetails ringtoneDetails_24 = new RingtoneDetails();
        ringtoneDetails_24.setRingtoneid(R.raw.ringtone_dj_zany_and_dj_pavo);
        ringtoneDetails_24.setTitle(RINGTONE_TITLE_24);
        ringtoneDetails.add(ringtoneDetails_24);

        // The unsuffixed resource ringtone_edm is shown as "Ringtone edm 1", and the next two
        // entries use ringtone_edm_2 and ringtone_edm_3, so the numbers in resource names and
        // titles match from here on.
        RingtoneDetails ringtoneDetails_25 = new RingtoneDetails();
        ringtoneDetails_25.setRingtoneid(R.raw.ringtone_edm);
        ringtoneDetails_25.setTitle(RINGTONE_TITLE_25);
        ringtoneDetails.add(ringtoneDetails_25);

        RingtoneDetails ringtoneDetails_26 = new RingtoneDetails();
        ringtoneDetails_26.setRingtoneid(R.raw.ringtone_edm_2);
        ringtoneDetails_26.setTitle(RINGTONE_TITLE_26);
        ringtoneDetails.add(ringtoneDetails_26);

        RingtoneDetails ringtoneDetails_27 = new RingtoneDetails();
        ringtoneDetails_27.setRingtoneid(R.raw.ringtone_edm_3);
        ringtoneDetails_27.setTitle(RINGTONE_TITLE_27);
        ringtoneDetails.add(ringtoneDetails_27);

        RingtoneDetails ringtoneDetails_28 = new RingtoneDetails();
        ringtoneDetails_28.setRingtoneid(R.raw.ringtone_edm_dj_n3lly);
        ringtoneDetails_28.setTitle(RINGTONE_TITLE_28);
        ringtoneDetails.add(ringtoneDetails_28);

        RingtoneDetails ringtoneDetails_29 = new RingtoneDetails();
        // Resource names and titles are numbered differently in this pair: ringtone_edm_drop gets
        // title 29, "drop 1", and ringtone_edm_drop1 below gets title 30, "drop 2".
        ringtoneDetails_29.setRingtoneid(R.raw.ringtone_edm_drop);
        ringtoneDetails_29.setTitle(RINGTONE_TITLE_29);
        ringtoneDetails.add(ringtoneDetails_29);

        RingtoneDetails ringtoneDetails_30 = new RingtoneDetails();
        ringtoneDetails_30.setRingtoneid(R.raw.ringtone_edm_drop1);
        ringtoneDetails_30.setTitle(RINGTONE_TITLE_30);
        ringtoneDetails.add(ringtoneDetails_30);

        RingtoneDetails ringtoneDetails_31 = new RingtoneDetails();
        ringtoneDetails_31.setRingtoneid(R.raw.ringtone_edm_fusion_dj_chetas);
        ringtoneDetails_31.setTitle(RINGTONE_TITLE_31);
        ringtoneDetails.add(ringtoneDetails_31);

        RingtoneDetails ringtoneDetails_32 = new RingtoneDetails();
        ringtoneDetails_32.setRingtoneid(R.raw.ringtone_edm_music);
        ringtoneDetails_32.setTitle(RINGTONE_TITLE_32);
        ringtoneDetails.add(ringtoneDetails_32);

        RingtoneDetails ringtoneDetails_33 = new RingtoneDetails();
        ringtoneDetails_33.setRingtoneid(R.raw.ringtone_edm_notification);
        ringtoneDetails_33.setTitle(RINGTONE_TITLE_33);
        ringtoneDetails.add(ringtoneDetails_33);

        RingtoneDetails ringtoneDetails_34 = new RingtoneDetails();
        ringtoneDetails_34.setRingtoneid(R.raw.ringtone_edm_remix_zedge);
        ringtoneDetails_34.setTitle(RINGTONE_TITLE_34);
        ringtoneDetails.add(ringtoneDetails_34);

        RingtoneDetails ringtoneDetails_35 = new RingtoneDetails();
        // The shift continues through entry 41: ringtone_edm_ringtone gets "EDM Ringtone 1",
        // ringtone_edm_ringtone1 gets "EDM Ringtone 2", up to ringtone_edm_ringtone6 with "EDM
        // Ringtone 7". A new entry in this run must follow the same shift.
        ringtoneDetails_35.setRingtoneid(R.raw.ringtone_edm_ringtone);
        ringtoneDetails_35.setTitle(RINGTONE_TITLE_35);
        ringtoneDetails.add(ringtoneDetails_35);

        RingtoneDetails ringtoneDetails_36 = new RingtoneDetails();
        ringtoneDetails_36.setRingtoneid(R.raw.ringtone_edm_ringtone1);
        ringtoneDetails_36.setTitle(RINGTONE_TITLE_36);
        ringtoneDetails.add(ringtoneDetails_36);

        RingtoneDetails ringtoneDetails_37 = new RingtoneDetails();
        ringtoneDetails_37.setRingtoneid(R.raw.ringtone_edm_ringtone2);
        ringtoneDetails_37.setTitle(RINGTONE_TITLE_37);
        ringtoneDetails.add(ringtoneDetails_37);

        RingtoneDetails ringtoneDetails_38 = new RingtoneDetails();
        ringtoneDetails_38.setRingtoneid(R.raw.ringtone_edm_ringtone3);
        ringtoneDetails_38.setTitle(RINGTONE_TITLE_38);
        ringtoneDetails.add(ringtoneDetails_38);

        RingtoneDetails ringtoneDetails_39 = new RingtoneDetails();
        ringtoneDetails_39.setRingtoneid(R.raw.ringtone_edm_ringtone4);
        ringtoneDetails_39.setTitle(RINGTONE_TITLE_39);
        ringtoneDetails.add(ringtoneDetails_39);

        RingtoneDetails ringtoneDetails_40 = new RingtoneDetails();
        ringtoneDetails_40.setRingtoneid(R.raw.ringtone_edm_ringtone5);
        ringtoneDetails_40.setTitle(RINGTONE_TITLE_40);
        ringtoneDetails.add(ringtoneDetails_40);

        RingtoneDetails ringtoneDetails_41 = new RingtoneDetails();
        ringtoneDetails_41.setRingtoneid(R.raw.ringtone_edm_ringtone6);
        ringtoneDetails_41.setTitle(RINGTONE_TITLE_41);
        ringtoneDetails.add(ringtoneDetails_41);

        RingtoneDetails ringtoneDetails_42 = new RingtoneDetails();
        // The last two entries sit after the numbered run, so they arrive at the listener as
        // entries 42 and 43 and are the final progress updates before onPostExecute.
        ringtoneDetails_42.setRingtoneid(R.raw.ringtone_edm_shakeyourhead);
        ringtoneDetails_42.setTitle(RINGTONE_TITLE_42);
        ringtoneDetails.add(ringtoneDetails_42);

        RingtoneDetails ringtoneDetails_43 = new RingtoneDetails();
        ringtoneDetails_43.setRingtoneid(R.raw.ringtone_edm_sick_drop);
        ringtoneDetails_43.setTitle(RINGTONE_TITLE_43);
        ringtoneDetails.add(ringtoneDetails_43);

        // Always 43 entries, since every block appends unconditionally. The loop in doInBackground
        // depends only on this list's size, so adding or removing a block changes the number of
        // callbacks without further edits.
        return ringtoneDetails;
    }






}
