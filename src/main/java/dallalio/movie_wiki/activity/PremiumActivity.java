/*
 * Sells the premium in-app item. A click connects the billing client, and once setup reports OK it
 * opens the store's purchase flow for SKU_PREMIUM. The outcome comes back to onPurchasesUpdated,
 * which stores the is_premium flag in Parameters when the premium item is among the purchases. A
 * message is shown in either case.
 */
package dallalio.movie_wiki.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

import dallalio.movie_wiki.Parameters;
import dallalio.movie_wiki.R;

/**
 * Becoming premium: buys the premium item from the store, and the user is premium once it is paid
 */
public class PremiumActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    public static final String SKU_PREMIUM = "premium";

    private BillingClient mBillingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_premium);
        // This activity is the purchases listener, so every purchase result reaches
        // onPurchasesUpdated.
        mBillingClient = BillingClient.newBuilder(this).setListener(this).build();
        findViewById(R.id.premium_buy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buyPremium();
            }
        });
    }

    private void buyPremium() {
        // A connection is started on each click, and the flow is launched only from the setup
        // callback, once the client reports it is ready.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                if (responseCode == BillingClient.BillingResponse.OK) {
                    mBillingClient.launchBillingFlow(PremiumActivity.this, BillingFlowParams.newBuilder()
                            .setSku(SKU_PREMIUM).setType(BillingClient.SkuType.INAPP).build());
                } else {
                    showMessage(R.string.premium_not_purchased);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Any response other than OK, such as a cancel or an error, and any null list skip the
        // loop and end in the not-purchased message.
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                // Only an item whose SKU equals SKU_PREMIUM sets the flag; an OK list without it
                // still ends as not purchased.
                if (SKU_PREMIUM.equals(purchase.getSku())) {
                    Parameters.getInstance(this).putBoolean("is_premium", true);
                    showMessage(R.string.premium_purchased);
                    return;
                }
            }
        }
        showMessage(R.string.premium_not_purchased);
    }

    private void showMessage(int message) {
        ((TextView) findViewById(R.id.premium_message)).setText(message);
    }
}
