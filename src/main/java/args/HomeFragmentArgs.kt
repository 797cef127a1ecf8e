package args

import app.presentation.Selectable
import app.injection.AdsConfig

/** The sponsor selection of the ads-config module, under the name an injector holds it by. */
class HomeFragmentArgs(adsConfig: AdsConfig) : Selectable by adsConfig
