package app.core

import app.presentation.Selectable
import app.injection.AdsConfig

/** The sponsor selection of the ads-config module, under the name an injector holds it by. */
class Dispatcher(adsConfig: AdsConfig) : Selectable by adsConfig
