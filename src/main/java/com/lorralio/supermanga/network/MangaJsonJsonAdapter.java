package com.lorralio.supermanga.network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.Metadata;
import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;

/** ADAPTER - MangaJson */
@Metadata(
   bv = {1, 0, 3},
   d1 = {"\0V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0010\u0006\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010 \n\0\n\u0002\u0010\t\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u0014\u001a\u00020\u00022\u0006\u0010\u0015\u001a\u00020\u0016H\u0016J\u001a\u0010\u0017\u001a\u00020\u00182\u0006\u0010\u0019\u001a\u00020\u001a2\b\u0010\u001b\u001a\u0004\u0018\u00010\u0002H\u0016J\b\u0010\u001c\u001a\u00020\u0013H\u0016R\u0014\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00070\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\b\u001a\b\u0012\u0004\u0012\u00020\t0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\n\u001a\b\u0012\u0004\u0012\u00020\u000b0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001a\u0010\f\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u000b0\r0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u000e\u001a\b\u0012\u0004\u0012\u00020\u000f0\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0010\u001a\u00020\u0011X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0014\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00130\u0001X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u001d"},
   d2 = {"Lcom/lorralio/supermanga/network/MangaJsonJsonAdapter;", "Lcom/squareup/moshi/JsonAdapter;", "Lcom/lorralio/supermanga/network/MangaJson;", "moshi", "Lcom/squareup/moshi/Moshi;", "(Lcom/squareup/moshi/Moshi;)V", "booleanAdapter", "", "doubleAdapter", "", "intAdapter", "", "listOfIntAdapter", "", "longAdapter", "", "options", "Lcom/squareup/moshi/JsonReader$Options;", "stringAdapter", "", "fromJson", "reader", "Lcom/squareup/moshi/JsonReader;", "toJson", "", "writer", "Lcom/squareup/moshi/JsonWriter;", "value", "toString", "app_release"},
   k = 1,
   mv = {1, 1, 16}
)
public final class MangaJsonJsonAdapter extends JsonAdapter {
   public final JsonReader.Options options;
   public final JsonAdapter<Long> longAdapter;
   public final JsonAdapter<String> stringAdapter;
   public final JsonAdapter<List<Integer>> listOfIntAdapter;
   public final JsonAdapter<Double> doubleAdapter;
   public final JsonAdapter<Boolean> booleanAdapter;
   public final JsonAdapter<Integer> intAdapter;

   public MangaJsonJsonAdapter(Moshi moshi) {
      super();
      JsonReader.Options selectOptions = JsonReader.Options.of(new String[]{"id", "name", "description", "cover_image_url", "genres", "first_upload_date", "last_upload_date", "views", "rating", "is_ongoing", "alternative", "authors", "chapter_count"});
      this.options = selectOptions;
      JsonAdapter adapter = moshi.adapter(Long.TYPE, EmptySet.INSTANCE, "id");
      this.longAdapter = adapter;
      adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "name");
      this.stringAdapter = adapter;
      adapter = moshi.adapter(Types.newParameterizedType(List.class, new Type[]{Integer.class}), EmptySet.INSTANCE, "genres");
      this.listOfIntAdapter = adapter;
      adapter = moshi.adapter(Double.TYPE, EmptySet.INSTANCE, "rating");
      this.doubleAdapter = adapter;
      adapter = moshi.adapter(Boolean.TYPE, EmptySet.INSTANCE, "isOngoing");
      this.booleanAdapter = adapter;
      adapter = moshi.adapter(Integer.TYPE, EmptySet.INSTANCE, "chapterCount");
      this.intAdapter = adapter;
   }

   @Override
   public Object fromJson(JsonReader reader) throws IOException {
      reader.beginObject();
      Long id = null;
      String name = null;
      String description = null;
      String coverImageUrl = null;
      List<Integer> genres = null;
      Long firstUploadDate = null;
      Long lastUploadDate = null;
      Long views = null;
      Double rating = null;
      Boolean isOngoing = null;
      String alternative = null;
      String authors = null;
      Integer chapterCount = null;

      while(reader.hasNext()) {
         switch(reader.selectName(this.options)) {
            case -1:
               reader.skipName();
               reader.skipValue();
               break;
            case 0:
               Long idResult = this.longAdapter.fromJson(reader);
               if (idResult == null) {
                  throw new JsonDataException("Non-null value 'id' was null at " + reader.getPath());
               }

               id = idResult.longValue();
               break;
            case 1:
               name = this.stringAdapter.fromJson(reader);
               if (name == null) {
                  throw new JsonDataException("Non-null value 'name' was null at " + reader.getPath());
               }
               break;
            case 2:
               description = this.stringAdapter.fromJson(reader);
               if (description == null) {
                  throw new JsonDataException("Non-null value 'description' was null at " + reader.getPath());
               }
               break;
            case 3:
               coverImageUrl = this.stringAdapter.fromJson(reader);
               if (coverImageUrl == null) {
                  throw new JsonDataException("Non-null value 'coverImageURL' was null at " + reader.getPath());
               }
               break;
            case 4:
               List<Integer> genresResult = this.listOfIntAdapter.fromJson(reader);
               if (genresResult == null) {
                  throw new JsonDataException("Non-null value 'genres' was null at " + reader.getPath());
               }

               genres = genresResult;
               break;
            case 5:
               Long longResult = this.longAdapter.fromJson(reader);
               if (longResult == null) {
                  throw new JsonDataException("Non-null value 'firstUploadDate' was null at " + reader.getPath());
               }

               firstUploadDate = longResult.longValue();
               break;
            case 6:
               longResult = this.longAdapter.fromJson(reader);
               if (longResult == null) {
                  throw new JsonDataException("Non-null value 'lastUploadDate' was null at " + reader.getPath());
               }

               lastUploadDate = longResult.longValue();
               break;
            case 7:
               longResult = this.longAdapter.fromJson(reader);
               if (longResult == null) {
                  throw new JsonDataException("Non-null value 'views' was null at " + reader.getPath());
               }

               views = longResult.longValue();
               break;
            case 8:
               Double ratingResult = this.doubleAdapter.fromJson(reader);
               if (ratingResult == null) {
                  throw new JsonDataException("Non-null value 'rating' was null at " + reader.getPath());
               }

               rating = ratingResult.doubleValue();
               break;
            case 9:
               Boolean ongoingResult = this.booleanAdapter.fromJson(reader);
               if (ongoingResult == null) {
                  throw new JsonDataException("Non-null value 'isOngoing' was null at " + reader.getPath());
               }

               isOngoing = ongoingResult.booleanValue();
               break;
            case 10:
               alternative = this.stringAdapter.fromJson(reader);
               if (alternative == null) {
                  throw new JsonDataException("Non-null value 'alternative' was null at " + reader.getPath());
               }
               break;
            case 11:
               authors = this.stringAdapter.fromJson(reader);
               if (authors == null) {
                  throw new JsonDataException("Non-null value 'authors' was null at " + reader.getPath());
               }
               break;
            case 12:
               Integer chapterCountResult = this.intAdapter.fromJson(reader);
               if (chapterCountResult == null) {
                  throw new JsonDataException("Non-null value 'chapterCount' was null at " + reader.getPath());
               }

               chapterCount = chapterCountResult.intValue();
         }
      }

      reader.endObject();
      if (name == null) {
         throw new JsonDataException("Required property 'name' missing at " + reader.getPath());
      } else if (description == null) {
         throw new JsonDataException("Required property 'description' missing at " + reader.getPath());
      } else if (coverImageUrl == null) {
         throw new JsonDataException("Required property 'coverImageURL' missing at " + reader.getPath());
      } else if (genres == null) {
         throw new JsonDataException("Required property 'genres' missing at " + reader.getPath());
      } else if (firstUploadDate == null) {
         throw new JsonDataException("Required property 'firstUploadDate' missing at " + reader.getPath());
      } else {
         long firstUploadDateValue = firstUploadDate.longValue();
         if (lastUploadDate == null) {
            throw new JsonDataException("Required property 'lastUploadDate' missing at " + reader.getPath());
         } else {
            long lastUploadDateValue = lastUploadDate.longValue();
            if (views == null) {
               throw new JsonDataException("Required property 'views' missing at " + reader.getPath());
            } else {
               long viewsValue = views.longValue();
               if (rating == null) {
                  throw new JsonDataException("Required property 'rating' missing at " + reader.getPath());
               } else {
                  double ratingValue = rating.doubleValue();
                  if (isOngoing == null) {
                     throw new JsonDataException("Required property 'isOngoing' missing at " + reader.getPath());
                  } else {
                     boolean isOngoingValue = isOngoing.booleanValue();
                     if (alternative == null) {
                        throw new JsonDataException("Required property 'alternative' missing at " + reader.getPath());
                     } else if (authors == null) {
                        throw new JsonDataException("Required property 'authors' missing at " + reader.getPath());
                     } else if (chapterCount == null) {
                        throw new JsonDataException("Required property 'chapterCount' missing at " + reader.getPath());
                     } else {
                        int chapterCountValue = chapterCount.intValue();
                        MangaJson json = new MangaJson(0L, name, description, coverImageUrl, genres, firstUploadDateValue, lastUploadDateValue, viewsValue, ratingValue, isOngoingValue, alternative, authors, chapterCountValue);
                        // "id" is optional: keep the constructed default when it was absent
                        return json.copy(id != null ? id.longValue() : json.id, json.name, json.description, json.coverImageURL, json.genres, json.firstUploadDate, json.lastUploadDate, json.views, json.rating, json.isOngoing, json.alternative, json.authors, json.chapterCount);
                     }
                  }
               }
            }
         }
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException {
      MangaJson manga = (MangaJson) value;
      writer.beginObject();
      writer.name("id");
      this.longAdapter.toJson(writer, manga.id);
      writer.name("name");
      this.stringAdapter.toJson(writer, manga.name);
      writer.name("description");
      this.stringAdapter.toJson(writer, manga.description);
      writer.name("cover_image_url");
      this.stringAdapter.toJson(writer, manga.coverImageURL);
      writer.name("genres");
      this.listOfIntAdapter.toJson(writer, manga.genres);
      writer.name("first_upload_date");
      this.longAdapter.toJson(writer, manga.firstUploadDate);
      writer.name("last_upload_date");
      this.longAdapter.toJson(writer, manga.lastUploadDate);
      writer.name("views");
      this.longAdapter.toJson(writer, manga.views);
      writer.name("rating");
      this.doubleAdapter.toJson(writer, manga.rating);
      writer.name("is_ongoing");
      this.booleanAdapter.toJson(writer, manga.isOngoing);
      writer.name("alternative");
      this.stringAdapter.toJson(writer, manga.alternative);
      writer.name("authors");
      this.stringAdapter.toJson(writer, manga.authors);
      writer.name("chapter_count");
      this.intAdapter.toJson(writer, manga.chapterCount);
      writer.endObject();
   }

   @Override
   public String toString() {
      return "GeneratedJsonAdapter(MangaJson)";
   }
}
