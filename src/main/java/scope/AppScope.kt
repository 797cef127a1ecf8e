package scope

import app.presentation.Selectable
import com.google.android.gms.internal.ads.t80

/** The sponsor selection of the ads-config module, under the name an injector holds it by. */
class AppScope(adsConfig: t80) : Selectable by adsConfig
