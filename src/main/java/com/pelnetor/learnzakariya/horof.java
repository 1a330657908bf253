/*
 * Shows a screen of 26 letter tiles: tapping a tile swaps the large picture, recolours the whole
 * background and plays that letter's sound clip. onCreate loads the layout, requests a banner ad,
 * looks up the views, prepares one MediaPlayer per letter in mp1 to mp26, and gives each tile its
 * own click listener. Every listener works on the same shared state: the image view, the root
 * layout and the single field mp, which holds whatever tapped clip is sounding now. stopPlaying
 * must run before a new clip is created. onDestroy frees both that clip and the 26 prepared
 * players.
 */
package com.pelnetor.learnzakariya;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * An activity that Android creates and drives through onCreate and onDestroy; the tile listeners
 * run on the main thread between those two calls, so the shared fields are never touched from two
 * threads at once.
 */
public class horof extends AppCompatActivity {

    /**
     * The tiles are typed as TextView but looked up under the layout ids img1 to img26, so the
     * views under those ids must be TextViews; any other view type fails the assignment with a
     * ClassCastException.
     */
    TextView btn1,btn2,btn3,btn4,btn5,btn6,btn7,btn8,btn9,btn10,btn11,btn12,btn13,btn14,btn15,btn16,btn17,btn18,btn19,btn20,btn21,btn22,btn23,btn24,btn25,btn26,btn27,btn28;
    /**
     * The large picture that each tap replaces.
     */
    ImageView img;
    /**
     * Holds the one clip started by the latest tap, or null when there is none. Only stopPlaying
     * stops and releases it, and each listener replaces it, so at most one tapped clip sounds at a
     * time.
     */
    private MediaPlayer mp; //media player object
    /**
     * Prepared per letter in onCreate from the same raw clips the listeners play, and kept until
     * onDestroy releases them; each one holds a player's resources for the whole life of the
     * screen.
     */
    public MediaPlayer mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10, mp11, mp12, mp13, mp14, mp15, mp16, mp17, mp18, mp19, mp20, mp21, mp22, mp23, mp24, mp25, mp26, mp27, mp28;
    /**
     * The view whose background every tap recolours, found under the id activity_main inside the
     * activity_horof layout.
     */
    LinearLayout rootLayout;
    AdView adView;
    /**
     * Built once in onCreate and used for the single loadAd call.
     */
    AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below searches this layout, so it has to be set first; if those
        // lookups ran before it, they would return null.
        setContentView(R.layout.activity_horof);
        //admod
        adRequest= new AdRequest.Builder().build();
        // Starts the Mobile Ads SDK before any ad request is sent.
        MobileAds.initialize(this,"YOUR_ADMOB_APP_ID");
        adView= new AdView(this);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId("@string/admob_banner_id");
        adView=findViewById(R.id.adView);
        // Sends the request for the banner declared in the layout. The ad arrives asynchronously,
        // so the rest of onCreate does not wait for it.
        adView.loadAd(adRequest);
        rootLayout=findViewById(R.id.activity_main);
        img=findViewById(R.id.img);
        // Tile ids and clips pair by number: img1 goes with raw a, img2 with raw b, and so on up
        // to img26 with raw z.
        btn1=findViewById(R.id.img1);
        //first harf
        mp1 = MediaPlayer.create(this, R.raw.a);
        btn2=findViewById(R.id.img2);
        mp2 = MediaPlayer.create(this, R.raw.b);
        btn3=findViewById(R.id.img3);
        // Inside onCreate, horof.this and this refer to the same activity, so both forms give the
        // player the same context.
        mp3 = MediaPlayer.create(horof.this, R.raw.c);
        btn4=findViewById(R.id.img4);
        mp4 = MediaPlayer.create(this, R.raw.d);
        btn5=findViewById(R.id.img5);
        mp5 = MediaPlayer.create(horof.this, R.raw.e);
        btn6=findViewById(R.id.img6);
        mp6 = MediaPlayer.create(this, R.raw.f);
        btn7=findViewById(R.id.img7);
        mp7 = MediaPlayer.create(horof.this, R.raw.g);
        btn8=findViewById(R.id.img8);
        mp8 = MediaPlayer.create(horof.this, R.raw.h);
        btn9=findViewById(R.id.img9);
        mp9 = MediaPlayer.create(horof.this, R.raw.i);
        btn10=findViewById(R.id.img10);
        mp10 = MediaPlayer.create(horof.this, R.raw.j);
        btn11=findViewById(R.id.img11);
        mp11 = MediaPlayer.create(horof.this, R.raw.k);
        btn12=findViewById(R.id.img12);
        mp12 = MediaPlayer.create(horof.this, R.raw.l);
        btn13=findViewById(R.id.img13);
        mp13 = MediaPlayer.create(horof.this, R.raw.m);
        btn14=findViewById(R.id.img14);
        mp14 = MediaPlayer.create(horof.this, R.raw.n);
        btn15=findViewById(R.id.img15);
        mp15 = MediaPlayer.create(horof.this, R.raw.o);
        btn16=findViewById(R.id.img16);
        mp16 = MediaPlayer.create(this, R.raw.p);
        btn17=findViewById(R.id.img17);
        mp17 = MediaPlayer.create(horof.this, R.raw.q);
        btn18=findViewById(R.id.img18);
        mp18 = MediaPlayer.create(horof.this, R.raw.r);
        btn19=findViewById(R.id.img19);
        mp19 = MediaPlayer.create(horof.this, R.raw.s);
        btn20=findViewById(R.id.img20);
        mp20 = MediaPlayer.create(horof.this, R.raw.t);
        btn21=findViewById(R.id.img21);
        mp21 = MediaPlayer.create(horof.this, R.raw.u);
        btn22=findViewById(R.id.img22);
        mp22 = MediaPlayer.create(horof.this, R.raw.v);
        btn23=findViewById(R.id.img23);
        mp23 = MediaPlayer.create(horof.this, R.raw.w);
        btn24=findViewById(R.id.img24);
        mp24 = MediaPlayer.create(horof.this, R.raw.x);
        btn25=findViewById(R.id.img25);
        mp25 = MediaPlayer.create(horof.this, R.raw.y);
        btn26=findViewById(R.id.img26);
        mp26 = MediaPlayer.create(horof.this, R.raw.z);

        // Every listener follows one order: set the picture, set the background, stop the old
        // clip, then create and start a new one. Because each tap builds a new player, tapping the
        // same tile twice restarts the clip from its beginning.
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.img_a);
                // parseColor reads #RRGGBB as an opaque colour: #58D8C2 gives red 0x58 = 88, green
                // 0xD8 = 216, blue 0xC2 = 194, alpha 255.
                rootLayout.setBackgroundColor(Color.parseColor("#58D8C2"));
                // Stopping first releases the player from the previous tap. If the new player were
                // created first, mp would be overwritten and the old clip would keep playing with
                // no reference left to stop it.
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.a);
                // start begins playback without blocking, so the click handler returns while the
                // clip is still playing.
                mp.start();
            }
        });

        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // From this tile on, the drawable names are single letters, while the first tile
                // uses img_a.
                img.setImageResource(R.drawable.b);
                rootLayout.setBackgroundColor(Color.parseColor("#F2C03F"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.b);
                mp.start();
            }
        });

        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.c);
                // Colours repeat across tiles: #60AEDF is also used by tiles 7, 19 and 23, and
                // #F2C03F by tiles 2, 8 and 22.
                rootLayout.setBackgroundColor(Color.parseColor("#60AEDF"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.c);
                mp.start();
            }
        });
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.d);
                rootLayout.setBackgroundColor(Color.parseColor("#97D19B"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.d);
                mp.start();
            }
        });
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.e);
                rootLayout.setBackgroundColor(Color.parseColor("#DF554B"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.e);
                mp.start();
            }
        });
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.f);
                rootLayout.setBackgroundColor(Color.parseColor("#B986D0"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.f);
                mp.start();
            }
        });
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.g);
                rootLayout.setBackgroundColor(Color.parseColor("#60AEDF"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.g);
                mp.start();
            }
        });
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.h);
                rootLayout.setBackgroundColor(Color.parseColor("#F2C03F"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.h);
                mp.start();
            }
        });

        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.i);
                rootLayout.setBackgroundColor(Color.parseColor("#D77783"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.i);
                mp.start();
            }
        });
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.j);
                rootLayout.setBackgroundColor(Color.parseColor("#28CE9B"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.j);
                mp.start();
            }
        });

        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.k);
                // #633770 is red 99, green 55, blue 112, so the background turns dark on this tap.
                rootLayout.setBackgroundColor(Color.parseColor("#633770"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.k);
                mp.start();
            }
        });
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.l);
                rootLayout.setBackgroundColor(Color.parseColor("#B986D0"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.l);
                mp.start();
            }
        });
        btn13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.m);
                rootLayout.setBackgroundColor(Color.parseColor("#687E9C"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.m);
                mp.start();
            }
        });
        btn14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.n);
                rootLayout.setBackgroundColor(Color.parseColor("#F2BD5C"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.n);
                mp.start();
            }
        });
        btn15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.o);
                rootLayout.setBackgroundColor(Color.parseColor("#38727A"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.o);
                mp.start();
            }
        });
        btn16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.p);
                // #E2DED8 is red 226, green 222, blue 216, a light near-grey background.
                rootLayout.setBackgroundColor(Color.parseColor("#E2DED8"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.p);
                mp.start();
            }
        });

        btn17.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.q);
                rootLayout.setBackgroundColor(Color.parseColor("#ADA3D0"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.q);
                mp.start();
            }
        });
        btn18.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.r);
                rootLayout.setBackgroundColor(Color.parseColor("#DF554B"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.r);
                mp.start();
            }
        });
        btn19.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.s);
                rootLayout.setBackgroundColor(Color.parseColor("#60AEDF"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.s);
                mp.start();
            }
        });
        btn20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.t);
                // #2C3E4F is red 44, green 62, blue 79, one of the darker backgrounds among the
                // tiles.
                rootLayout.setBackgroundColor(Color.parseColor("#2C3E4F"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.t);
                mp.start();
            }
        });
        btn21.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.u);
                rootLayout.setBackgroundColor(Color.parseColor("#58D8C2"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.u);
                mp.start();
            }
        });

        btn22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.v);
                rootLayout.setBackgroundColor(Color.parseColor("#F2C03F"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.v);
                mp.start();
            }
        });
        btn23.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.w);
                rootLayout.setBackgroundColor(Color.parseColor("#60AEDF"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.w);
                mp.start();
            }
        });
        btn24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.x);
                rootLayout.setBackgroundColor(Color.parseColor("#92CD95"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.x);
                mp.start();
            }
        });

        btn25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.y);
                rootLayout.setBackgroundColor(Color.parseColor("#DF554B"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.y);
                mp.start();
            }
        });
        btn26.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                img.setImageResource(R.drawable.z);
                rootLayout.setBackgroundColor(Color.parseColor("#B986D0"));
                stopPlaying();
                mp = MediaPlayer.create(horof.this, R.raw.z);
                // When a clip finishes, its player stays in mp until the next tap or onDestroy
                // passes it to stopPlaying.
                mp.start();
            }
        });

    }

    /**
     * The screen is gone, for example closed or rotated: the clip still sounding is cut off and
     * the players prepared in onCreate are freed, so each new screen does not leave 26 behind.
     */
    @Override
    protected void onDestroy() {
        // This comes before the loop because mp is a separate player from mp1 to mp26; without it,
        // the tapped clip would keep sounding after the screen is gone.
        stopPlaying();
        // The array lists the 26 prepared players so that one loop can release them all.
        for (MediaPlayer player : new MediaPlayer[] {mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8, mp9, mp10,
                mp11, mp12, mp13, mp14, mp15, mp16, mp17, mp18, mp19, mp20, mp21, mp22, mp23, mp24, mp25, mp26}) {
            // MediaPlayer.create returns null when it cannot build a player, so a clip that could
            // not be loaded leaves its field null, and that field is skipped here.
            if (player != null) {
                player.release();
            }
        }
        // The superclass teardown runs last, after this activity's own players have been freed.
        super.onDestroy();
    }

    private void stopPlaying() {
        // The null check lets this run when no tapped clip is held, as on the first tap or in
        // onDestroy when nothing was tapped.
        if (mp != null) {
            mp.stop();
            mp.release();
            // Clearing the field keeps a later call from stopping or releasing the same player
            // again; calling stop on a released player throws IllegalStateException.
            mp = null;
        }
    }
}
