/*
 * Shows the details of one entry chosen on the list screen and lets the user dial or share it.
 * onCreate loads a banner and an interstitial ad, binds the views, then reads the parallel arrays
 * and an index from the launching Intent and fills the labels from that one index. The two row
 * listeners act later on the text already on screen: the call row builds a tel: URI from the
 * number label, and the WhatsApp row shares the name and number labels as plain text.
 */
package gsg.gazatem.projects.sodyerbia;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class CallRecorder extends AppCompatActivity {
    /**
     * Filled from the Intent extras and read only at index position, so each array must hold at
     * least position + 1 items.
     */
    String[] names;
    String[] mobile;
    String[] age;
    String[] city;
    String[] contry;
    String[] population;
    int[]image;
    int position;
    TextView nametext, agetext, citytext, whatsapptext , contrytext;
    TextView call ;
    ImageView imag;
    LinearLayout callRow, whatsappRow;
    InterstitialAd minterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_recorder);

        MobileAds.initialize(this.getApplicationContext(), "YOUR_ADMOB_APP_ID");

        AdView mAdView = this.findViewById(R.id.adView);
        AdRequest adRequest1 = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest1);

        minterstitialAd = new InterstitialAd(this);
        minterstitialAd.setAdUnitId(this.getResources().getString(R.string.Pop_ad_unit_id2));
        AdRequest adRequest = new AdRequest.Builder().build();
        minterstitialAd.loadAd(adRequest);


        // The interstitial is shown the moment its load completes, so each creation of this screen
        // can pop one up over the details.
        minterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                minterstitialAd.show();
            }
        });




        nametext = findViewById(R.id.name);
         citytext = findViewById(R.id.city);
         agetext = findViewById(R.id.age);
         whatsapptext = findViewById(R.id.whatsapp);
         contrytext = findViewById(R.id.contrytext);
        call = findViewById(R.id.call);
        imag = findViewById(R.id.imageView2) ;
        callRow = findViewById(R.id.ccc);
        whatsappRow = findViewById(R.id.vv) ;
        Intent i = getIntent();
        // The index of the tapped list row, as sent by the list screen; it selects the same slot
        // in every array read below.
        position = i.getExtras().getInt("position");

        names = i.getStringArrayExtra("names");
        city = i.getStringArrayExtra("city");
        age = i.getStringArrayExtra("age");
        mobile = i.getStringArrayExtra("mobile");
        contry = i.getStringArrayExtra("contry");
        image = i.getIntArrayExtra("image");

        imag.setImageResource(image[position]);
        // The name, city, age and country views get a fixed label before the value, while the two
        // number views show the raw number, which the click listeners read back.
        nametext.setText("الأسم:"+names[position]);
        citytext.setText("المدينة:"+city[position]);
        agetext.setText("العمر:"+age[position]);
        whatsapptext.setText(mobile[position]);
        call.setText(mobile[position]);
        contrytext.setText("الدولة:"+contry[position]);

        callRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // trim() strips the padding some stored numbers carry, so " 01000000002 " becomes
                // tel:01000000002.
                String uri = "tel:" + whatsapptext.getText().toString().trim() ;
                Intent intent = new Intent(Intent.ACTION_CALL);
                intent.setData(Uri.parse(uri));
                startActivity(intent);

                }

        });


        whatsappRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PackageManager pm=getPackageManager();
                try {

                    Intent waIntent = new Intent(Intent.ACTION_SEND);
                    waIntent.setType("text/plain");
                    String phone = whatsapptext.getText().toString();
                    String name = nametext.getText().toString();
                    // Throws NameNotFoundException when WhatsApp is not installed, which skips the
                    // share and lands in the catch below; the returned info itself is not used.
                    pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                    //Check if package exists or not. If not then code
                    //in catch block will be called
                    waIntent.setPackage("com.whatsapp");

                    // name is read from nametext, so it already includes its label prefix, and the
                    // shared text carries that label too.
                    waIntent.putExtra(Intent.EXTRA_TEXT, "االبنت" + name + "الرقم" + phone);
                    startActivity(Intent.createChooser(waIntent, "Share with"));

                } catch (PackageManager.NameNotFoundException e) {
                    Toast.makeText(getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_SHORT)
                            .show();
                }

            }
        });




    }


} // end class
