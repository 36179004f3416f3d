package ru.talneren.superdom.presentation.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The photo slider's argument: the image urls and the one to open first.
 */
public class SliderPhotoModel implements Serializable {

    private final int position;
    private final ArrayList<String> urls;

    public SliderPhotoModel(int position, ArrayList<String> urls) {
        this.position = position;
        this.urls = urls;
    }

    public int getPosition() {
        return position;
    }

    public ArrayList<String> getUrls() {
        return urls;
    }
}
