// Stand-in for the ad SDK's display callback (ad services are not rebuilt here): the SDK calls onShow when its
// ad shows and onFinish or onFinishWithCode when it closes.
package unnamed;

public abstract class BaseCallback {

    public void onShow() {
    }

    public void onFinish() {
    }

    public void onFinishWithCode(int code) {
    }
}
