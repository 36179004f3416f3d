/*
 * Presents a project details page. loadData asks the model for the target's JSON. On completion,
 * parseData sends the main texts, phone number, map marker and zoom to the view, then builds the
 * tiles, features, tags, images, files and offices sections in that order before showing content.
 * A JSONException from any step is caught in the completion callback and becomes showError, so
 * sections built before the failure may already be on screen. mapShowed tracks the map overlay so
 * that back presses close the map first.
 */
package ru.talneren.superdom.presentation.presenter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import moxy.MvpPresenter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.talneren.superdom.R;
import ru.talneren.superdom.core.page.ScreenUtil;
import ru.talneren.superdom.data.http.items.MapMarkerItem;
import ru.talneren.superdom.data.http.model.response.item.TagItem;
import ru.talneren.superdom.domain.model.SalesOfficeCardModel;
import ru.talneren.superdom.presentation.activity.boundary.ProjectDetailsView;
import ru.talneren.superdom.presentation.adapter.BrendTagsAdapter;
import ru.talneren.superdom.presentation.adapter.ImagesAdapter;
import ru.talneren.superdom.presentation.model.ProjectDetailsModel;

public class ProjectDetailsPresenter extends MvpPresenter<ProjectDetailsView> {
    private Context context;
    /**
     * Passed to BrendTagsAdapter in initTags and stays 0 unless setScreenWidth is called before
     * data arrives.
     */
    private int screenWidth = 0;
    private ProjectDetailsModel model;
    /**
     * Sent to the model, passed along with tile clicks and given to the tags adapter; it must be
     * set before loadData.
     */
    private String targetId;
    /**
     * Unlike the other sections, tags are laid out straight into this layout rather than through
     * the view state, so setTagsContainer must be called before data arrives.
     */
    private LinearLayout tagsContainer;
    /**
     * initTags appends to this list without clearing it, so every parse adds to the tags already
     * collected.
     */
    private ArrayList<TagItem> tagItems = new ArrayList<>();
    /**
     * True while the map overlay is shown, and read by onBackPressed.
     */
    private boolean mapShowed = false;

    public ProjectDetailsPresenter(Context context) {
        this.context = context;
        this.model = new ProjectDetailsModel();
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setTagsContainer(LinearLayout tagsContainer) {
        this.tagsContainer = tagsContainer;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void loadData(){
        // Progress is shown first; showContent or showError from the listener callbacks later
        // replaces it.
        getViewState().showProgress();
        //loadData
        model.loadData(targetId);
        model.setOnLoadDataCompleteListener(new ProjectDetailsModel.OnLoadDataCompleteListener() {
            @Override
            public void onComplete(JSONObject data) {
                try {
                    // The payload sits under the "data" key, and a missing key there also ends in
                    // showError.
                    parseData(data.getJSONObject("data"));
                } catch (JSONException e) {
                    getViewState().showError();
                    e.printStackTrace();
                }
            }
            @Override
            public void onError() {
                getViewState().showError();
            }
        });
    }

    /**
     * Maps the expand flag to VISIBLE or GONE for the characters section; the documents and office
     * methods below do the same for their sections.
     */
    public void charactersExpandStateChanged(boolean isExpand){
        if(isExpand)
            getViewState().setCharactersContainerVisibility(View.VISIBLE);
        else
            getViewState().setCharactersContainerVisibility(View.GONE);
    }

    public void documentsExpandStateChanged(boolean isExpand){
        if(isExpand)
            getViewState().setDocumentsContainerVisibility(View.VISIBLE);
        else
            getViewState().setDocumentsContainerVisibility(View.GONE);
    }

    public void officeExpandStateChanged(boolean isExpand){
        if(isExpand)
            getViewState().setOfficeContainerVisibility(View.VISIBLE);
        else
            getViewState().setOfficeContainerVisibility(View.GONE);
    }

    /**
     * getString and getDouble throw on missing keys, so title, address, metro, description,
     * phoneNumber, latitude and longitude must all be present or the page shows an error.
     */
    private void parseData(JSONObject data) throws JSONException {
        getViewState().setTitleText(data.getString("title"));
        getViewState().setAddressText(data.getString("address"));
        getViewState().setUndergroundText(data.getString("metro"));
        getViewState().setDescriptionText(data.getString("description"));
        getViewState().initCallButton(data.getString("phoneNumber"));

        // An empty metro string hides the metro row; its text was already set above.
        if(data.getString("metro").isEmpty())
            getViewState().setMetroLayVisibility(View.GONE);

        //add marker
        getViewState().addMapMarker(new MapMarkerItem(data.getDouble("latitude"), data.getDouble("longitude")));

        getViewState().zoomMap(data.getDouble("latitude"), data.getDouble("longitude"));

        //init cards
        initCards(data);
        //init features
        initFeatures(data);
        //init tags
        initTags(data);
        //init images
        initImages(data);
        //init files
        initFiles(data);
        //init offices
        initOffice(data);

        // Zooms to the same coordinates a second time, after all the sections have been added.
        getViewState().zoomMap(data.getDouble("latitude"), data.getDouble("longitude"));
        //showContent
        getViewState().showContent();
    }

    /**
     * Builds one tile per element of "tiles". A null or missing key and an empty array both hide
     * the tile container.
     */
    private void initCards(JSONObject data) throws JSONException {
        if(!data.isNull("tiles")){
            JSONArray cards = data.getJSONArray("tiles");
            if(cards.length() <= 0)
                getViewState().setTileContainerVisibility(View.GONE);
            else{
                // Passes the tile count to the view, and each tile below gets layout weight 1.0.
                getViewState().setTilesContainerWeight(cards.length());
                for (int i=0; i<cards.length(); i++){
                    JSONObject card = cards.getJSONObject(i);
                    // Inflated without a parent, so the layout params are applied explicitly at
                    // the end of the loop.
                    View itemView = LayoutInflater.from(context).inflate(R.layout.tile_view, null);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,1.0f );
                    RelativeLayout lay = itemView.findViewById(R.id.lay);
                    CardView cardView = itemView.findViewById(R.id.card);
                    ImageView icon = itemView.findViewById(R.id.image);
                    TextView title = itemView.findViewById(butterknife.R.id.title);
                    TextView description = itemView.findViewById(R.id.description);
                    Picasso.with(context).load(card.getString("icon")).into(icon);
                    // Kept in a local so the click lambda can capture it.
                    String titleTemp = card.getString("title");
                    title.setSingleLine();
                    title.setEllipsize(TextUtils.TruncateAt.END);
                    title.setText(titleTemp);
                    description.setText(card.getString("subtitle"));
                    // Only tiles with a non-null action become clickable. Such a tile also needs
                    // an integer offerCategoryId, or getInt throws and the whole parse ends in
                    // showError. Tiles without an action get a grey icon tint and no listener.
                    if(!card.isNull("action")){
                        String action = card.getString("action");
                        int offerCategoryId = card.getInt("offerCategoryId");
                        lay.setOnClickListener(v -> getViewState().openObjectDetails(targetId, titleTemp, action, offerCategoryId));
                    }
                    else{
                        icon.setColorFilter(Color.parseColor("#888888"));
                    }

                    // With more than three tiles, each card is shrunk: width and height are
                    // divided by 1.2 and text sizes by 1.4. For example, a 120px card becomes
                    // 100px and 28px text becomes 20px; the int casts truncate.
                    if(cards.length() > 3){
                        cardView.getLayoutParams().width = (int)(cardView.getLayoutParams().width/1.2);
                        cardView.getLayoutParams().height = (int)(cardView.getLayoutParams().height/1.2);
                        // getTextSize returns pixels, so the new size is set in COMPLEX_UNIT_PX to
                        // avoid scaling for density a second time.
                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.getTextSize()/1.4f);
                        description.setTextSize(TypedValue.COMPLEX_UNIT_PX, description.getTextSize()/1.4f);
                        // Needed so the changed sizes take effect in the next layout pass.
                        description.requestLayout();
                        title.requestLayout();
                        cardView.requestLayout();
                    }

                    itemView.setLayoutParams(params);
                    getViewState().addViewToTilesContainer(itemView);
                }
            }
        }
        else
            getViewState().setTileContainerVisibility(View.GONE);
    }

    /**
     * Converts scale-independent pixels to pixels with the given context's display metrics,
     * dropping the fraction; at a scaled density of 2.0, 14sp gives 28.
     */
    public int spToPx(float sp, Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Adds one feature view per entry of "features" to the characters list. A null or missing key
     * or an empty array hides the characters option.
     */
    private void initFeatures(JSONObject data) throws JSONException {
        if(!data.isNull("features")){
            JSONArray features = data.getJSONArray("features");
            if(features.length() > 0){
                for (int i=0; i<features.length(); i++){
                    View view = LayoutInflater.from(context).inflate(R.layout.feature_view, null);
                    TextView title = view.findViewById(butterknife.R.id.title);
                    // Each entry is read as a plain string, not as an object.
                    title.setText(features.getString(i));
                    getViewState().addViewToCharactersList(view);
                }
            }
            else
                getViewState().setCharactersOptionVisibility(View.GONE);
        }
        else
            getViewState().setCharactersOptionVisibility(View.GONE);
    }

    /**
     * Turns each "tags" object into a TagItem; title, icon and type are all required.
     * BrendTagsAdapter then lays the items out in tagsContainer with the outline style and the
     * primary color. A null or missing key or an empty array hides the tags container.
     */
    private void initTags(JSONObject data) throws JSONException {
        if(!data.isNull("tags")){
            JSONArray tags = data.getJSONArray("tags");
            if(tags.length() > 0){
                for (int i=0; i<tags.length(); i++){
                    JSONObject tagJSON = tags.getJSONObject(i);
                    TagItem tag = new TagItem(tagJSON.getString("title"), tagJSON.getString("icon"), tagJSON.getString("type"));
                    tagItems.add(tag);
                }
                BrendTagsAdapter brendTagsAdapter = new BrendTagsAdapter(context, screenWidth, ScreenUtil.toDP(64));
                brendTagsAdapter.setOnBrandTagsAdapterClickListener(new BrendTagsAdapter.OnBrandTagsAdapterClickListener() {
                    @Override
                    public void showAll() {

                    }
                    @Override
                    public void promotionOnClick(String id) {
                        // A promotion tap opens the promotion list for the tapped id.
                        getViewState().openPromotionList(id);
                    }
                });
                brendTagsAdapter.setColorStyle(BrendTagsAdapter.ColorStyle.OUTLINE);
                brendTagsAdapter.createForLayout(tagsContainer, tagItems, context.getResources().getColor(R.color.colorPrimary), targetId);
            }
            else
                getViewState().setTagsContainerVisibility(View.GONE);
        }
        else
            getViewState().setTagsContainerVisibility(View.GONE);
    }

    /**
     * "images" is required: getJSONArray throws if it is missing or null, which ends in showError.
     * An empty array shows the placeholder and still installs an empty adapter.
     */
    private void initImages(JSONObject data) throws JSONException {
        int imageCount = data.getJSONArray("images").length();
        if(imageCount == 0)
            getViewState().setImagePlaceholderVisibility(View.VISIBLE);
        else
            getViewState().setImagePlaceholderVisibility(View.GONE);
        // Collects each element's url in order, so a list position matches the adapter position
        // passed to openImgs.
        ArrayList<String> images = new ArrayList<String>();
        for (int i=0; i<data.getJSONArray("images").length(); i++)
            images.add(data.getJSONArray("images").getJSONObject(i).getString("url"));
        ImagesAdapter imagesAdapter = new ImagesAdapter(images, ImageView.ScaleType.CENTER_CROP);
        // Tapping an image opens the whole list at the tapped position.
        imagesAdapter.setOnImageClickListener((v, pos) -> {
            getViewState().openImgs(images, pos);
        });
        getViewState().initImagesRecycler(imagesAdapter);
    }

    /**
     * Adds one document row per "files" entry. A null or missing key or an empty array hides the
     * documents option.
     */
    private void initFiles(JSONObject data) throws JSONException {
        if(!data.isNull("files")) {
            JSONArray files = data.getJSONArray("files");
            if(files.length() != 0){
            for (int i=0; i<files.length(); i++){
                JSONObject file = files.getJSONObject(i);
                // Both the url and the name come from the nested uploadedFile object, and the name
                // goes to openDocument as its second argument.
                String url = file.getJSONObject("uploadedFile").getString("url");
                String ext = file.getJSONObject("uploadedFile").getString("name");
                String title = file.getString("title");
                View view = LayoutInflater.from(context).inflate(R.layout.document_item, null);
                RelativeLayout layout = view.findViewById(R.id.layout);
                TextView name = view.findViewById(R.id.name);
                TextView description = view.findViewById(R.id.description);
                // The description line is always hidden, so only the title shows.
                description.setVisibility(View.GONE);
                name.setText(title);
                layout.setOnClickListener(v -> getViewState().openDocument(url, ext));
                getViewState().addViewToDocumentsList(view);
            }
            }
            else
                getViewState().setDocumentsOptionVisibility(View.GONE);
        }
        else
            getViewState().setDocumentsOptionVisibility(View.GONE);
    }

    /**
     * Each "offices" entry is deserialized with Gson from its string form. A null or missing key
     * hides the office option, while an empty array still sends an empty list to setOfficesSales.
     */
    private void initOffice(JSONObject data) throws JSONException {
        if(!data.isNull("offices")){
            ArrayList<SalesOfficeCardModel> items = new ArrayList<>();
            JSONArray offices = data.getJSONArray("offices");
            for(int i = 0; i < offices.length(); i++){
                items.add(new Gson().fromJson(offices.getString(i), SalesOfficeCardModel.class));
            }
            for (SalesOfficeCardModel officeModel : items) {
                // Card mode is on only when there are two or more offices.
                officeModel.setCard(!(offices.length() <= 1));
            }
            getViewState().setOfficesSales(items);
            // Uses the plural label for more than one office and the singular label otherwise,
            // including for zero.
            getViewState()
                    .setOfficesMenuText(offices.length() > 1 ? "Офисы продаж" : "Офис продаж");
        }
        else
            getViewState().setOfficeOptionVisibility(View.GONE);
    }

    /**
     * Back closes the map if it is open; the page closes only when the map is already closed.
     */
    public void onBackPressed(){
        if(mapShowed)
            closeMap();
        else
            getViewState().closePage();
    }

    /**
     * openMap and closeMap keep mapShowed in step with the map layout on screen.
     */
    public void openMap(){
        mapShowed = true;
        getViewState().showMapLayout();
    }

    public void closeMap(){
        mapShowed = false;
        getViewState().hideMapLayout();
    }
}
