/*
 * Builds a list of 29 camera records that the whole process shares, filled the first time an
 * AppData is constructed. The constructor calls initFeature, which adds entries only while the
 * static list is empty. Later instances therefore reuse the same list instead of appending copies.
 * The list and the URL prefix are public static fields, so any code can read or change them
 * without creating an instance. Entries keep the order in which they are added, and code that
 * reads by position depends on that order.
 */
package com.fenberia.liveearth.routefinder.earthgpsnav;

import com.fenberia.liveearth.routefinder.earthgpsnav.modal.CameraData;

import java.util.ArrayList;

public class AppData {
    /**
     * Static, so every AppData instance and every direct reader of AppData.featureLinks see one
     * list. Insertion order fixes the indexes: the Menton entry is at index 0 and the Badalona
     * entry, added last, at index 28. The field is not final, so reassigning it discards the
     * filled list, and the next construction fills the new one only if it is empty.
     */
    public static ArrayList<CameraData> featureLinks = new ArrayList<>();
    /**
     * Ends with an id= query parameter, so appending an identifier string gives a complete
     * download URL. It is public and not final, so other code can replace it at run time.
     */
    public static String DRIVE_PREFIX = "https://drive.google.com/uc?export=download&id=";

    /**
     * The instance holds no state of its own. Constructing it only ensures that the shared static
     * list is filled.
     */
    public AppData() {
        initFeature();
    }

    // Fills the shared camera list only once
    private void initFeature() {
        // The size check makes repeated construction harmless: a second AppData finds 29 entries
        // and adds nothing. If other code has already added even one item, the whole block is
        // skipped and none of these entries is added. If the list is cleared, the next
        // construction refills it from the start.
        if (featureLinks.size() == 0) {

            // Every add passes seven arguments in the same order: an address label, two
            // decimal-degree values, an identifier string, a stream URL, a country name and a
            // drawable resource id. The Unicode escapes in labels such as this one keep accented
            // letters in ASCII source.
            featureLinks.add(new CameraData("H\u00f4tel Napoleon 29 Porte de France, 06500 Menton", 43.7828586, 7.512352

                    , "1KMt_IJE0ayRGklSrWPzWgbPK0BRcp982"

                    , "http://92.154.56.150:8888/mjpg/video.mjpg"

                    , "France", R.drawable.france_img));
            featureLinks.add(new CameraData("Metro A Skalka Na Pades\u00e1t\u00e9m 100", 50.0684483, 14.5081562

                    , "1E8AJuytXxXBz-hOK0c_F6YhEBDSraCtn"

                    , "http://91.187.63.35:88/mjpg/video.mjpg?camera=1"

                    , "Czech Republic", R.drawable.czech_republic));
            // This entry and the Kuckelke 4 entry use the same stream host and path and differ
            // only in the query string. The list never checks for duplicates, so both appear as
            // separate items.
            featureLinks.add(new CameraData("Weststra\u00dfe 67, 42119", 51.2496123, 7.1567172

                    , "16u5cE7N3h8XGjYcCMCLnJVu_qbYyRj1E"
                    , "http://87.139.9.247/mjpg/video.mjpg?resolution=1280x720"
                    , "Germany", R.drawable.germany));
            featureLinks.add(new CameraData("Ulitsa Sverdlova", 57.8150267, 28.34018

                    , "1d5En0iAQ99cQG59CNp_B34uV7LXOufbS"

                    , "http://91.201.117.136/mjpg/video.mjpg?camera=1"

                    , "Russia", R.drawable.russia));
            featureLinks.add(new CameraData("Jurowiecka/Sienkiewicza", 53.1323526, 23.1617123

                    , "1i2wbsd02ZKxi52jfAjRl0jcZfK-gTCR1"

                    , "http://83.142.61.30:8081/axis-cgi/mjpg/video.cgi"

                    , "Poland", R.drawable.poland_img));
            featureLinks.add(new CameraData("Arnhemseweg 2-A, 7331 BK", 52.2089634, 5.9667903

                    , "1tJq7rZAQJ3VeUqsygFGttS96hyIErmdF"

                    , "http://80.100.201.211:8090/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"

                    , "Netherlands", R.drawable.netherlands));
            // Country names and drawables repeat across entries. Six entries use Czech Republic
            // with the same drawable, so the country does not identify a single item.
            featureLinks.add(new CameraData("Tylova 114, 572 01", 49.7132824, 16.2684429

                    , "1IDxbxfj7hdMhxmaJ62Pha14BGEiU64cM"

                    , "http://188.134.214.205:8090/cam_1.cgi"

                    , "Czech Republic", R.drawable.czech_republic));

            featureLinks.add(new CameraData("Kromeriz, Velke namesti", 41.9036441, 12.4887033

                    , "10rfFbRE4hhx6f3dWg8y2P2Zhg_1a4lfl"

                    , "http://217.197.157.7:7070/axis-cgi/mjpg/video.cgi?camera=1"

                    , "Italy", R.drawable.italy));

            featureLinks.add(new CameraData("Coenderstraat 54", 45.915065, 12.8559998

                    , "1ys8bD9miLqhxjRe48QzkE4STeLF2_y5i"

                    , "http://145.14.164.86:8081/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"

                    , "Netherlands", R.drawable.netherlands));

            featureLinks.add(new CameraData("Wetzlarer Str. 25, 35510", 50.4332358, 8.674736

                    , "1TwjAxLX7vCQmzRxEolkRd1uBnjq7Yit1"

                    , "http://217.7.233.140/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"

                    , "Germany", R.drawable.germany));

            featureLinks.add(new CameraData("Dobrovsk\u00e9ho ,580 01", 49.6100204, 15.5784341

                    , "1enw4SdBkWyMwj1e8AO1G8oBycOiCmyZw"

                    , "http://213.226.254.135:91/mjpg/video.mjpg"

                    , "Czech Republic", R.drawable.czech_republic));

            featureLinks.add(new CameraData("Tov\u00e1rn\u00ed 732/15, 709 00", 49.8388662, 18.2869055

                    , "1wrzPZwNth54ZprNZb_UrscBLbV_987_I"

                    , "http://89.29.108.38/mjpg/video.mjpg"

                    , "Czech Republic", R.drawable.czech_republic));

            // Negative values follow the usual sign convention. A negative second value lies west
            // of the prime meridian, as here and in both United States entries.
            featureLinks.add(new CameraData("Calle Nueva de Jardines 11, 18220", 37.2337664, -3.6630531

                    , "1AgN1tU0wPIXk4XzB26gvoYFgbE6tTfnT"

                    , "http://37.130.145.254:8080/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"

                    , "Spain", R.drawable.spain));


            featureLinks.add(new CameraData("Parc Olympique Quai d'Ouchy, 1006", 46.501429, 6.6886028

                    , "1UDzFulEkpCZXnGCxmy3eTMBfWyQwTe4e"

                    , "http://213.202.62.147:81/mjpg/video.mjpg"

                    , "Switzerland", R.drawable.switzerland));

            featureLinks.add(new CameraData("49 Walnut Street, Fairhaven, MA 02719", 41.6389671, -70.9068197

                    , "1SOb1QKthKpIIU1xd61136py9xbhltfU1"

                    , "http://70.88.192.254:8080/mjpg/video.mjpg"

                    , "United States", R.drawable.united_states));

            // The second double here is 91.4860527, which is outside the latitude range of -90 to
            // 90. That shows each pair is given as latitude first, then longitude.
            featureLinks.add(new CameraData("Ulitsa L. Komsomola, 3", 53.7127661, 91.4860527

                    , "1RkH_ymkfrGTERrc975QG8pYJk40yxcK-"

                    , "http://90.189.110.10:8082/mjpg/video.mjpg"

                    , "Russia", R.drawable.russia));

            featureLinks.add(new CameraData("Unnamed Road, 922 32", 64.2114875, 19.7070028

                    , "1GWcLsyodgdftuzY5p-o21HkNHd2fnjIO"

                    , "http://81.8.143.32/mjpg/video.mjpg"

                    , "Sweden", R.drawable.sweden));

            featureLinks.add(new CameraData("Peak Hill Rd, Sidmouth EX10 0NW", 50.6746449, -3.2564375

                    , "1VlIqRZ3jO-TkFpPiCqS0AVSoNonlV95I"

                    , "http://81.150.19.218:81/mjpg/video.mjpg"

                    , "United Kingdom", R.drawable.united_kingdom));

            featureLinks.add(new CameraData("367 2nd Street Northeast, Jamestown", 46.9096211, -98.7042685

                    , "1cJhMHn9rhVzJdy8ZiRIsZX6HFZTDThjt"

                    , "http://64.77.205.67/mjpg/video.mjpg"

                    , "United States", R.drawable.united_states));

            featureLinks.add(new CameraData("28. \u0159\u00edjna, 250 82", 50.0750428, 14.7237305

                    , "1xiVcjq82eG_njH31nD3nnD8V6uSlv6wh"

                    , "http://89.203.137.209/mjpg/video.mjpg?camera=1"

                    , "Czech Republic", R.drawable.czech_republic));
            featureLinks.add(new CameraData("Kuckelke 4", 43.1379464, 20.5071009

                    , "1azyBc_xk9qai4yu4rESzQlq0xTyknzOg"

                    , "http://87.139.9.247/mjpg/video.mjpg"

                    , "Germany", R.drawable.germany));

            featureLinks.add(new CameraData("Eppendorfer Weg 213", -9.9755469, -55.1789739

                    , "10Mn_xrSYtEIOGrkc1VNp5c6g0NZTyLGP"

                    , "http://80.151.142.110:8080/?action=stream"

                    , "Germany", R.drawable.germany));

            featureLinks.add(new CameraData("Semmering-Schnellstra", 47.6065077, 15.6726928

                    , "1Vr3bXO1dPdDI8N6WU82uYRRPFNGY9k1-"

                    , "http://81.21.115.31/mjpg/video.mjpg"

                    , "Austria", R.drawable.austria));

            featureLinks.add(new CameraData("Frente al Hotel Meli\u00e1 Victoria, Illes Balears", 39.5651592, 2.6437562

                    , "1BBsSqcqkq-zOtYaq4BNSjGdX8Z7m5PHM"

                    , "http://83.56.31.69/mjpg/video.mjpg?camera=1"

                    , "Spain", R.drawable.spain));

            featureLinks.add(new CameraData("Centre Nautique, 39 Digue Jean Corruble", 49.8527956, 0.5981192

                    , "12tgDPnIMf1EdTExd34DrwHDV5H-hjv5J"

                    , "http://80.15.210.231/mjpg/video.mjpg?camera=1"

                    , "France", R.drawable.france_img));
            featureLinks.add(new CameraData("Al Manyal Al Gharbi, Misr Al Qadimah", 30.035086, 31.2273018

                    , "1ztB8-XrLOH9D0o2o8Eh0db9fopE05NSI"

                    , "http://41.33.0.132/mjpg/video.mjpg?camera=1"

                    , "Egypt", R.drawable.egypte));

            featureLinks.add(new CameraData("Delphin Aquapark, Uhersky Brod", 49.0187817, 17.6471165

                    , "1Mf9AfrTG_-Ucmily6UHuNHCI_N4015I-"

                    , "http://gate2.delfinub.cz:84/mjpg/video.mjpg?resolution=1280x800"

                    , "Czech Republic", R.drawable.czech_republic));

            featureLinks.add(new CameraData("Yuzhnoportovaya Ulitsa, 46, Moscow", 55.6987949, 37.7056734

                    , "1qhubr0sfyyOFvPZ52P-zvE7MrGJiBqto"

                    , "http://195.239.0.122/GetData.cgi?CH=1"

                    , "Russia", R.drawable.russia));

            // This is the last of the 29 adds, so it ends up at index 28. An entry added after it
            // would take index 29.
            featureLinks.add(new CameraData("Paseo Mar\u00edtimo, 08911, Badalona", 41.4537743, 2.2561972

                    , "1jQn4c6gTJEjZqgM8tvn38EjQRoX58ed2"

                    , "http://80.26.159.35:5000/cgi-bin/faststream.jpg?stream=half&fps=15&rand=COUNTER"

                    , "Spain", R.drawable.spain));


        }
    }
}
