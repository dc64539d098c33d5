/*
 * Stand-in for EasyImage's DefaultCallback (pl.aprilapps.easyphotopicker): the callbacks with
 * cancelling left as a no-op, so a caller overrides only the pick and error results.
 */
package pl.aprilapps.easyphotopicker;

public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onCanceled(EasyImage.ImageSource source, int type) {
    }
}
