/*
 * Builds the demo-mode studio from bundled assets. loadDemoStudio reads a Studio from one asset
 * file, and loadContentByModel reads a DeviceConfig list from another and turns it into a
 * model-to-Content map. Each device of the studio then gets a DeviceConfig built from that map.
 * Both methods read assets through the application held by AppContextHolder, so that holder must
 * be set up first. The companion also holds two inline JSON texts, one for demo devices and one
 * for per-model capability content.
 */
package com.dorratec.vega.data.studio

import app.core.AppContextHolder
import com.dorratec.vega.data.device.bean.Content
import com.dorratec.vega.data.device.bean.DeviceConfig
import com.dorratec.vega.data.studio.bean.DeviceEntity
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.util.AssetsUtil
import logging.AppLogger
import com.google.gson.reflect.TypeToken

/**
 * 演示模式数据源.
 */
class DemoStudioLocalDataSource {

    companion object {
        /**
         * Five demo devices, each with a key, a number, a name equal to its alias, a model and a
         * version; two of them share model ZY999.
         */
        const val DEVICES_JSON = """
      [
        {
          "key": "test-1111-1111-1111-11111111",
          "no": 1111,
          "name": "仅支持亮度",
          "alias": "仅支持亮度",
          "model": "ZY000",
          "version": "0.0.1"
        },
        {
          "key": "test-2222-2222-2222-22222222",
          "no": 2222,
          "name": "全功能支持",
          "alias": "全功能支持",
          "model": "ZY999",
          "version": "0.0.1"
        },
        {
          "key": "test-2223-2223-2223-22232223",
          "no": 2223,
          "name": "全功能支持2",
          "alias": "全功能支持2",
          "model": "ZY999",
          "version": "0.0.1"
        },
        {
          "key": "test-3333-3333-3333-33333333",
          "no": 3333,
          "name": "不支持色彩和色纸",
          "alias": "不支持色彩和色纸",
          "model": "ZY111",
          "version": "0.0.1"
          },
        {
          "key": "test-4444-4444-4444-44444444",
          "no": 4444,
          "name": "不支持绿品和扩展色温",
          "alias": "不支持绿品和扩展色温",
          "model": "ZY222",
          "version": "0.0.1"
        }
      ]
    """
        /**
         * Capability content per model, in the model/content shape that loadContentByModel maps.
         * ZY000 has only an int range of 0 to 100. ZY999 has every field. ZY111 lacks colorSpace
         * and colorGel. ZY222 lacks gm and the ext cct range.
         */
        const val CONTENT_JSON = """
      [
        {
          "model": "ZY000",
          "content": {
            "int": {
              "lower": 0,
              "upper": 100
            }
          }
        },
        {
          "model": "ZY999",
          "content": {
            "cct": {
              "std": {
                "lower": 1600,
                "upper": 10000
              },
              "ext": {
                "lower": 2700,
                "upper": 6500
              }
            },
            "int": {
              "lower": 0,
              "upper": 100
            },
            "gm": {
              "lower": -10,
              "upper": 10
            },
            "colorSpace": [
              "RGB",
              "HSI",
              "BT.709",
              "A.GAMUT",
              "DCI-P3"
            ],
            "enable": [
              true,
              false
            ],
            "flicker": [
              0
            ],
            "colorGel": 0,
            "effect": 0
          }
        },
        {
          "model": "ZY111",
          "content": {
            "cct": {
              "std": {
                "lower": 2700,
                "upper": 6500
              },
              "ext": {
                "lower": 2500,
                "upper": 10000
              }
            },
            "int": {
              "lower": 0,
              "upper": 100
            },
            "gm": {
              "lower": -10,
              "upper": 10
            },
            "enable": [
              true,
              false
            ],
            "flicker": [
              0
            ],
            "effect": 0
          }
        },
        {
          "model": "ZY222",
          "content": {
            "cct": {
              "std": {
                "lower": 2700,
                "upper": 6500
              }
            },
            "int": {
              "lower": 0,
              "upper": 100
            },
            "colorSpace": [
              "RGB",
              "HSI",
              "BT.709",
              "A.GAMUT",
              "DCI-P3"
            ],
            "enable": [
              true,
              false
            ],
            "flicker": [
              0
            ],
            "colorGel": 0,
            "effect": 0
          }
        }
      ]
      """
    }

    /**
     * 加载演示场景.
     */
    fun loadDemoStudio(): Studio? {
        // Returns null when loadAsset yields null, since the let block then does not run.
        val application = AppContextHolder.instance.application
        return AssetsUtil.loadAsset(
            application, "light_scene_demo.json", Studio::class.java
        )?.let { studio ->
            // 获取静态配置表.
            val infoByModel = loadContentByModel()
            AppLogger.log("静态配置=${infoByModel}")
            // updateDevices gets a new list mapped from a toList() copy of the devices; the let
            // block, and so this method, returns whatever updateDevices returns.
            studio.updateDevices(
                studio.devices.toList().map { device ->
                    // 根据型号获取设备静态配置信息.
                    val configMap = infoByModel[device.model] ?: Content()
                    // The device's model, generation and specification are combined with the
                    // content found above. For a model absent from the map, that content is a
                    // default Content(), so every device still gets a config.
                    val config = DeviceConfig(
                        device.model, device.generation, device.specification, configMap
                    )
                    // A device with an empty alias takes its name as alias; otherwise the alias is
                    // kept and only the config is replaced.
                    if (device.alias.isEmpty()) {
                        device.updateAliasAndConfig(device.name, config)
                    } else {
                        device.updateConfig(config)
                    }
                })
        }
    }

    /**
     * [DeviceEntity] 列表类型.
     */
    class DeviceEntityListToken : TypeToken<List<DeviceEntity>>()

    /**
     * [DeviceConfig] 列表类型.
     */
    class DeviceConfigListToken : TypeToken<List<DeviceConfig>>()

    /**
     * [DeviceConfig] 列表类型.
     */
    class DeviceConfigBackupListToken : TypeToken<List<DeviceConfig>>()

    /**
     * 静态配置文件.
     */
    fun loadContentByModel(): Map<String, Content> {
        /**
         * DeviceConfigListToken gives the parser the generic List<DeviceConfig> type, which type
         * erasure would otherwise lose.
         */
        return AppContextHolder.instance.application.run {
            // associate keeps the last entry for a repeated model, so the later config wins. An
            // empty list gives an empty map, and then every device falls back to Content().
            AssetsUtil.parseAssetList<DeviceConfig>(
                this, "light_static_configuration.json", DeviceConfigListToken().type
            )
        }.toMutableList().associate { config ->
            config.model to config.content
        }
    }
}
