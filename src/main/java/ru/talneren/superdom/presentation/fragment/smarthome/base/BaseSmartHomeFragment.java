package ru.talneren.superdom.presentation.fragment.smarthome.base;

import androidx.fragment.app.Fragment;

/**
 * A fragment shown over a screen. It tells the screen when its data has loaded, when it closes,
 * what it changed (data and its type) and when it opens or closes a fragment of its own.
 */
public class BaseSmartHomeFragment extends Fragment {

    public interface ActionListener {
        void onLoadingDataFinished();

        void onCloseClicked();
    }

    public interface OnDataUpdateListener {
        void onDataUpdate(Object data, Object type);
    }

    public interface SecondaryFragmentStateListener {
        void onOpened(BaseSmartHomeFragment fragment);

        void onClosed();
    }

    protected ActionListener actionListener;
    protected OnDataUpdateListener onDataUpdateListener;
    protected SecondaryFragmentStateListener secondaryFragmentStateListener;

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setOnDataUpdateListener(OnDataUpdateListener onDataUpdateListener) {
        this.onDataUpdateListener = onDataUpdateListener;
    }

    public void setSecondaryFragmentStateListener(SecondaryFragmentStateListener listener) {
        this.secondaryFragmentStateListener = listener;
    }

    /**
     * The screen's back press: closes the fragment.
     */
    public void backPressClicked() {
        actionListener.onCloseClicked();
    }
}
