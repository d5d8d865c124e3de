// Stand-in for the Play services ad request builder (ad services are not rebuilt here).
package unnamed;

import com.google.android.gms.ads.AdRequest;

public class AdRequestBuilder {

    public AdRequest build() {
        return new AdRequest();
    }
}
