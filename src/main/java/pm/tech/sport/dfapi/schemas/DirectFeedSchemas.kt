/*
 * Holds the record layouts for sports data as JSON text in eight internal string constants. Each
 * is tagged @SchemaDeclaration and marked @Language("json") so the IDE treats the literal as JSON.
 * Every layout gives its own name, version 1, a keySchema that is either a bare type or a record,
 * and a valueSchema record. Each record field states an explicit index, counted from 0 and
 * contiguous within its own object, and a type that is a primitive, a nested record, or a
 * one-element array holding the item shape. The composite layouts repeat the simpler ones inline
 * instead of referring to them, so a shared shape must be edited in every copy.
 */
package pm.tech.sport.dfapi.schemas

import org.intellij.lang.annotations.Language
import pm.tech.sport.dfschema.api.SchemaDeclaration

/**
 * Sport records keyed by a string. sortOrder and both counts are plain ints with no optional
 * marker, so every record must carry them. possibleTimeFilters is a list whose items hold
 * fromInHours at index 0 and toInHours at index 1. Those indexes restart at 0 inside the item, so
 * they never clash with the outer indexes 0 to 3. The same value shape, with identical indexes, is
 * copied into the sports entries of CUSTOMLINE_SCHEMA, so a change here must be made there too.
 */
@SchemaDeclaration
@Language("json")
internal const val SPORT_SCHEMA =
   """{
      "name":"sport",
      "version":1,
      "keySchema":"string",
      "valueSchema":{
         "sortOrder":{
            "index":0,
            "type":"int"
         },
         "prematchEventsCount":{
            "index":1,
            "type":"int"
         },
         "liveEventsCount":{
            "index":2,
            "type":"int"
         },
         "possibleTimeFilters":{
            "index":3,
            "type":[
               {
                  "fromInHours":{
                     "index":0,
                     "type":"int"
                  },
                  "toInHours":{
                     "index":1,
                     "type":"int"
                  }
               }
            ]
         }
      }
   }"""

/**
 * Category records keyed by a string. code at index 0 is the only optional field; sportId, name,
 * sortOrder and the two counts are required. The link to the parent sport is spelled sportId here,
 * while TOURNAMENT_SCHEMA and EVENT_SCHEMA name the parent sport field sport. Code that reads the
 * parent sport by field name must therefore use each layout's own spelling. The same six fields
 * with the same indexes reappear as the values of the categories entries in CUSTOMLINE_SCHEMA.
 */
@SchemaDeclaration
@Language("json")
internal const val CATEGORY_SCHEMA =
   """{
      "name":"category",
      "version":1,
      "keySchema":"string",
      "valueSchema":{
         "code":{
            "index":0,
            "type":"string",
            "optional":true
         },
         "sportId":{
            "index":1,
            "type":"string"
         },
         "name":{
            "index":2,
            "type":"string"
         },
         "sortOrder":{
            "index":3,
            "type":"int"
         },
         "prematchEventsCount":{
            "index":4,
            "type":"int"
         },
         "liveEventsCount":{
            "index":5,
            "type":"int"
         }
      }
   }"""

/**
 * Tournament records keyed by a string, pointing to their parents through sport at index 0 and
 * categoryId at index 1. topTournamentSortOrder at index 6 is the only optional field, so a record
 * may leave it out while every field at indexes 0 to 5 must be present. Indexes are written by
 * hand, so a new field needs an unused index. The same change has to be copied into the
 * tournaments entries of CUSTOMLINE_SCHEMA, which repeat this shape.
 */
@SchemaDeclaration
@Language("json")
internal const val TOURNAMENT_SCHEMA =
   """{
      "name":"tournament",
      "version":1,
      "keySchema":"string",
      "valueSchema":{
         "sport":{
            "index":0,
            "type":"string"
         },
         "categoryId":{
            "index":1,
            "type":"string"
         },
         "name":{
            "index":2,
            "type":"string"
         },
         "sortOrder":{
            "index":3,
            "type":"int"
         },
         "prematchEventsCount":{
            "index":4,
            "type":"int"
         },
         "liveEventsCount":{
            "index":5,
            "type":"int"
         },
         "topTournamentSortOrder":{
            "index":6,
            "type":"int",
            "optional":true
         }
      }
   }"""

/**
 * x-enumNames and enum pair up by position. In stage, Prematch goes with 1 and Live with 2; in
 * type, Match goes with 0 and Outrights with 2. tradingStatus and stage start their codes at 1,
 * while type, status, competitorType and the scoreboard server start at 0, so 0 is not a listed
 * code for stage or tradingStatus. The scoreboard is optional as a whole, and its timer is
 * optional within it. The scoreboard's own stage is a plain int with no enum. Indexes restart
 * inside nested records: scoreboard note is 4, top-level note is 12.
 */
@SchemaDeclaration
@Language("json")
internal const val EVENT_SCHEMA =
   """{
      "name":"event",
      "version":1,
      "keySchema":"string",
      "valueSchema":{
         "sport":{
            "index":0,
            "type":"string"
         },
         "categoryId":{
            "index":1,
            "type":"string"
         },
         "tournamentId":{
            "index":2,
            "type":"string"
         },
         "type":{
            "index":3,
            "type":"int",
            "x-enumNames":[
               "Match",
               "Race",
               "Outrights"
            ],
            "enum":[
               0,
               1,
               2
            ]
         },
         "startTime":{
            "index":4,
            "type":"int"
         },
         "stage":{
            "index":5,
            "type":"int",
            "x-enumNames":[
               "Prematch",
               "Live"
            ],
            "enum":[
               1,
               2
            ]
         },
         "name":{
            "index":6,
            "type":"string"
         },
         "tradingStatus":{
            "index":7,
            "type":"int",
            "x-enumNames":[
               "Opened",
               "Suspended",
               "Removed"
            ],
            "enum":[
               1,
               2,
               3
            ]
         },
         "status":{
            "index":8,
            "type":"int",
            "x-enumNames":[
               "Created",
               "Started",
               "Paused",
               "Finished",
               "Retired",
               "Abandoned",
               "Interrupted",
               "Cancelled",
               "Postponed"
            ],
            "enum":[
               0,
               1,
               2,
               3,
               4,
               5,
               6,
               7,
               8
            ]
         },
         "competitorType":{
            "index":9,
            "type":"int",
            "x-enumNames":[
               "Single",
               "Pair",
               "Team"
            ],
            "enum":[
               0,
               1,
               2
            ]
         },
         "competitors":{
            "index":10,
            "type":[
               {
                  "id":{
                     "index":0,
                     "type":"string"
                  },
                  "name":{
                     "index":1,
                     "type":"string"
                  }
               }
            ]
         },
         "scoreboard":{
            "index":11,
            "type":{
               "stage":{
                  "index":0,
                  "type":"int"
               },
               "subStage":{
                  "index":1,
                  "type":"int",
                  "optional":true
               },
               "timer":{
                  "index":2,
                  "type":{
                     "changeTime":{
                        "index":0,
                        "type":"int"
                     },
                     "currentTimeSeconds":{
                        "index":1,
                        "type":"int",
                        "optional":true
                     },
                     "isTimerOn":{
                        "index":2,
                        "type":"bool"
                     },
                     "isTimerDirectionUp":{
                        "index":3,
                        "type":"bool"
                     }
                  },
                  "optional":true
               },
               "scores":{
                  "index":3,
                  "type":[
                     {
                        "periodScoreType":{
                           "index":0,
                           "type":"int"
                        },
                        "period":{
                           "index":1,
                           "type":"int"
                        },
                        "subPeriod":{
                           "index":2,
                           "type":"int",
                           "optional":true
                        },
                        "score":{
                           "index":3,
                           "type":"string"
                        },
                        "isRemoved":{
                           "index":4,
                           "type":"bool"
                        }
                     }
                  ]
               },
               "note":{
                  "index":4,
                  "type":"string",
                  "optional":true
               },
               "server":{
                  "index":5,
                  "type":"int",
                  "x-enumNames":[
                     "Unknown",
                     "Team1",
                     "Team2"
                  ],
                  "enum":[
                     0,
                     1,
                     2
                  ]
               },
               "serverNumber":{
                  "index":6,
                  "type":"int",
                  "optional":true
               }
            },
            "optional":true
         },
         "note":{
            "index":12,
            "type":"string",
            "optional":true
         },
         "hasHighlights":{
            "index":13,
            "type":"bool"
         },
         "hasBetradarMapping":{
            "index":14,
            "type":"bool"
         },
         "outcomesCount": {
            "index": 15,
            "type": "int"
         },
         "regulation": {
            "index": 16,
            "type": "string",
            "optional": true
         }
      }
   }"""

/**
 * Market records whose key is a record rather than a string. eventId, resultKind, marketType and
 * period are required, while subPeriod and layout may be absent. The value nests three levels. The
 * market holds a list of items, each keyed by a list of marketParameters strings. Each item holds
 * a list of outcomes, each keyed by an int type plus a list of strings. Removal is flagged
 * separately on items and on outcomes by isRemoved. lineItemId is required at the market level but
 * optional on items and outcomes. odd is a plain int.
 */
@SchemaDeclaration
@Language("json")
internal const val MARKET_SCHEMA =
   """{
      "name":"market",
      "version":1,
      "keySchema":{
         "eventId":{
            "index":0,
            "type":"string"
         },
         "resultKind":{
            "index":1,
            "type":"int"
         },
         "marketType":{
            "index":2,
            "type":"int"
         },
         "period":{
            "index":3,
            "type":"int"
         },
         "subPeriod":{
            "index":4,
            "type":"int",
            "optional":true
         },
         "layout":{
            "index":5,
            "type":"string",
            "optional":true
         }
      },
      "valueSchema":{
         "marketItems":{
            "index":0,
            "type":[
               {
                  "key":{
                     "index":0,
                     "type":{
                        "marketParameters":{
                           "index":0,
                           "type":[
                              "string"
                           ]
                        }
                     }
                  },
                  "outcomes":{
                     "index":1,
                     "type":[
                        {
                           "key":{
                              "index":0,
                              "type":{
                                 "type":{
                                    "index":0,
                                    "type":"int"
                                 },
                                 "values":{
                                    "index":1,
                                    "type":[
                                       "string"
                                    ]
                                 }
                              }
                           },
                           "odd":{
                              "index":1,
                              "type":"int"
                           },
                           "isFrozen":{
                              "index":2,
                              "type":"bool"
                           },
                           "isRemoved":{
                              "index":3,
                              "type":"bool"
                           },
                           "lineItemId":{
                              "index":4,
                              "type":"string",
                              "optional":true
                           }
                        }
                     ]
                  },
                  "isRemoved":{
                     "index":2,
                     "type":"bool"
                  },
                  "lineItemId":{
                     "index":3,
                     "type":"string",
                     "optional":true
                  }
               }
            ]
         },
         "lineItemId":{
            "index":1,
            "type":"string"
         },
         "sortOrder":{
            "index":2,
            "type":"int"
         },
         "correlationContext":{
            "index":3,
            "type":"string",
            "optional":true
         }
      }
   }"""

/**
 * One outcome per record, under the name outcome. The key reuses the first five key fields of
 * MARKET_SCHEMA at the same indexes, with subPeriod still optional. At index 5, where the market
 * key has layout, it instead has a string list named values. outcomeType and outcomeValues follow
 * at 6 and 7, matching the int type and string list that key an outcome inside a market item. The
 * value keeps only odd, isFrozen and lineItemId, with no isRemoved. Here lineItemId is required,
 * unlike on outcomes nested in a market.
 */
@SchemaDeclaration
@Language("json")
internal const val SINGLE_OUTCOME_SCHEMA =
   """{
      "name":"outcome",
      "version":1,
      "keySchema":{
         "eventId":{
            "index":0,
            "type":"string"
         },
         "resultKind":{
            "index":1,
            "type":"int"
         },
         "marketType":{
            "index":2,
            "type":"int"
         },
         "period":{
            "index":3,
            "type":"int"
         },
         "subPeriod":{
            "index":4,
            "type":"int",
            "optional":true
         },
         "values":{
            "index":5,
            "type":[
               "string"
            ]
         },
         "outcomeType":{
            "index":6,
            "type":"int"
         },
         "outcomeValues":{
            "index":7,
            "type":[
               "string"
            ]
         }
      },
      "valueSchema":{
         "odd":{
            "index":0,
            "type":"int"
         },
         "isFrozen":{
            "index":1,
            "type":"bool"
         },
         "lineItemId":{
            "index":2,
            "type":"string"
         }
      }
   }"""

/**
 * Bundles a whole line under one string key. Each of the five collections (events, mainMarkets,
 * tournaments, categories, sports) is a list of key/value entries. Every value copies the matching
 * standalone layout field for field and is marked optional, so an entry may carry a key with no
 * value. mainMarkets entries use the composite market key; the others use a string key. Because
 * these shapes are copies, any change to EVENT_SCHEMA, MARKET_SCHEMA, TOURNAMENT_SCHEMA,
 * CATEGORY_SCHEMA or SPORT_SCHEMA has to be repeated here. The literal begins and ends with line
 * breaks, which JSON treats as insignificant whitespace.
 */
@SchemaDeclaration
@Language("json")
internal const val CUSTOMLINE_SCHEMA =
    """
    {
    "name": "customLine",
    "version": 1,
    "keySchema": "string",
    "valueSchema": {
      "events": {
        "index": 0,
        "type": [
          {
            "key": {
              "index": 0,
              "type": "string"
            },
            "value": {
              "index": 1,
              "type": {
                "sport": {
                  "index": 0,
                  "type": "string"
                },
                "categoryId": {
                  "index": 1,
                  "type": "string"
                },
                "tournamentId": {
                  "index": 2,
                  "type": "string"
                },
                "type": {
                  "index": 3,
                  "type": "int",
                  "x-enumNames": [
                    "Match",
                    "Race",
                    "Outrights"
                  ],
                  "enum": [
                    0,
                    1,
                    2
                  ]
                },
                "startTime": {
                  "index": 4,
                  "type": "int"
                },
                "stage": {
                  "index": 5,
                  "type": "int",
                  "x-enumNames": [
                    "Prematch",
                    "Live"
                  ],
                  "enum": [
                    1,
                    2
                  ]
                },
                "name": {
                  "index": 6,
                  "type": "string"
                },
                "tradingStatus": {
                  "index": 7,
                  "type": "int",
                  "x-enumNames": [
                    "Opened",
                    "Suspended",
                    "Removed"
                  ],
                  "enum": [
                    1,
                    2,
                    3
                  ]
                },
                "status": {
                  "index": 8,
                  "type": "int",
                  "x-enumNames": [
                    "Created",
                    "Started",
                    "Paused",
                    "Finished",
                    "Retired",
                    "Abandoned",
                    "Interrupted",
                    "Cancelled",
                    "Postponed"
                  ],
                  "enum": [
                    0,
                    1,
                    2,
                    3,
                    4,
                    5,
                    6,
                    7,
                    8
                  ]
                },
                "competitorType": {
                  "index": 9,
                  "type": "int",
                  "x-enumNames": [
                    "Single",
                    "Pair",
                    "Team"
                  ],
                  "enum": [
                    0,
                    1,
                    2
                  ]
                },
                "competitors": {
                  "index": 10,
                  "type": [
                    {
                      "id": {
                        "index": 0,
                        "type": "string"
                      },
                      "name": {
                        "index": 1,
                        "type": "string"
                      }
                    }
                  ]
                },
                "scoreboard": {
                  "index": 11,
                  "type": {
                    "stage": {
                      "index": 0,
                      "type": "int"
                    },
                    "subStage": {
                      "index": 1,
                      "type": "int",
                      "optional": true
                    },
                    "timer": {
                      "index": 2,
                      "type": {
                        "changeTime": {
                          "index": 0,
                          "type": "int"
                        },
                        "currentTimeSeconds": {
                          "index": 1,
                          "type": "int",
                          "optional": true
                        },
                        "isTimerOn": {
                          "index": 2,
                          "type": "bool"
                        },
                        "isTimerDirectionUp": {
                          "index": 3,
                          "type": "bool"
                        }
                      },
                      "optional": true
                    },
                    "scores": {
                      "index": 3,
                      "type": [
                        {
                          "periodScoreType": {
                            "index": 0,
                            "type": "int"
                          },
                          "period": {
                            "index": 1,
                            "type": "int"
                          },
                          "subPeriod": {
                            "index": 2,
                            "type": "int",
                            "optional": true
                          },
                          "score": {
                            "index": 3,
                            "type": "string"
                          },
                          "isRemoved": {
                            "index": 4,
                            "type": "bool"
                          }
                        }
                      ]
                    },
                    "note": {
                      "index": 4,
                      "type": "string",
                      "optional": true
                    },
                    "server": {
                      "index": 5,
                      "type": "int",
                      "x-enumNames": [
                        "Unknown",
                        "Team1",
                        "Team2"
                      ],
                      "enum": [
                        0,
                        1,
                        2
                      ]
                    },
                    "serverNumber": {
                      "index": 6,
                      "type": "int",
                      "optional": true
                    }
                  },
                  "optional": true
                },
                "note": {
                  "index": 12,
                  "type": "string",
                  "optional": true
                },
                "hasHighlights": {
                  "index": 13,
                  "type": "bool"
                },
                "hasBetradarMapping": {
                  "index": 14,
                  "type": "bool"
                },
                "outcomesCount": {
                  "index": 15,
                  "type": "int"
                },
                "regulation": {
                  "index": 16,
                  "type": "string",
                  "optional": true
                }
              },
              "optional": true
            }
          }
        ]
      },
      "mainMarkets": {
        "index": 1,
        "type": [
          {
            "key": {
              "index": 0,
              "type": {
                "eventId": {
                  "index": 0,
                  "type": "string"
                },
                "resultKind": {
                  "index": 1,
                  "type": "int"
                },
                "marketType": {
                  "index": 2,
                  "type": "int"
                },
                "period": {
                  "index": 3,
                  "type": "int"
                },
                "subPeriod": {
                  "index": 4,
                  "type": "int",
                  "optional": true
                },
                "layout": {
                  "index": 5,
                  "type": "string",
                  "optional": true
                }
              }
            },
            "value": {
              "index": 1,
              "type": {
                "marketItems": {
                  "index": 0,
                  "type": [
                    {
                      "key": {
                        "index": 0,
                        "type": {
                          "marketParameters": {
                            "index": 0,
                            "type": [
                              "string"
                            ]
                          }
                        }
                      },
                      "outcomes": {
                        "index": 1,
                        "type": [
                          {
                            "key": {
                              "index": 0,
                              "type": {
                                "type": {
                                  "index": 0,
                                  "type": "int"
                                },
                                "values": {
                                  "index": 1,
                                  "type": [
                                    "string"
                                  ]
                                }
                              }
                            },
                            "odd": {
                              "index": 1,
                              "type": "int"
                            },
                            "isFrozen": {
                              "index": 2,
                              "type": "bool"
                            },
                            "isRemoved": {
                              "index": 3,
                              "type": "bool"
                            },
                            "lineItemId": {
                              "index": 4,
                              "type": "string",
                              "optional": true
                            }
                          }
                        ]
                      },
                      "isRemoved": {
                        "index": 2,
                        "type": "bool"
                      },
                      "lineItemId": {
                        "index": 3,
                        "type": "string",
                        "optional": true
                      }
                    }
                  ]
                },
                "lineItemId": {
                  "index": 1,
                  "type": "string"
                },
                "sortOrder": {
                  "index": 2,
                  "type": "int"
                },
                "correlationContext": {
                  "index": 3,
                  "type": "string",
                  "optional": true
                }
              },
              "optional": true
            }
          }
        ]
      },
      "tournaments": {
        "index": 2,
        "type": [
          {
            "key": {
              "index": 0,
              "type": "string"
            },
            "value": {
              "index": 1,
              "type": {
                "sport": {
                  "index": 0,
                  "type": "string"
                },
                "categoryId": {
                  "index": 1,
                  "type": "string"
                },
                "name": {
                  "index": 2,
                  "type": "string"
                },
                "sortOrder": {
                  "index": 3,
                  "type": "int"
                },
                "prematchEventsCount": {
                  "index": 4,
                  "type": "int"
                },
                "liveEventsCount": {
                  "index": 5,
                  "type": "int"
                },
                "topTournamentSortOrder": {
                  "index": 6,
                  "type": "int",
                  "optional": true
                }
              },
              "optional": true
            }
          }
        ]
      },
      "categories": {
        "index": 3,
        "type": [
          {
            "key": {
              "index": 0,
              "type": "string"
            },
            "value": {
              "index": 1,
              "type": {
                "code": {
                  "index": 0,
                  "type": "string",
                  "optional": true
                },
                "sportId": {
                  "index": 1,
                  "type": "string"
                },
                "name": {
                  "index": 2,
                  "type": "string"
                },
                "sortOrder": {
                  "index": 3,
                  "type": "int"
                },
                "prematchEventsCount": {
                  "index": 4,
                  "type": "int"
                },
                "liveEventsCount": {
                  "index": 5,
                  "type": "int"
                }
              },
              "optional": true
            }
          }
        ]
      },
      "sports": {
        "index": 4,
        "type": [
          {
            "key": {
              "index": 0,
              "type": "string"
            },
            "value": {
              "index": 1,
              "type": {
                "sortOrder": {
                  "index": 0,
                  "type": "int"
                },
                "prematchEventsCount": {
                  "index": 1,
                  "type": "int"
                },
                "liveEventsCount": {
                  "index": 2,
                  "type": "int"
                },
                "possibleTimeFilters": {
                  "index": 3,
                  "type": [
                    {
                      "fromInHours": {
                        "index": 0,
                        "type": "int"
                      },
                      "toInHours": {
                        "index": 1,
                        "type": "int"
                      }
                    }
                  ]
                }
              },
              "optional": true
            }
          }
        ]
      }
    }
  }
"""

/**
 * An event record enlarged with categoryName, tournamentName and countryCode, all required
 * strings, placed at indexes 13 to 15 right after note. Indexes 0 to 12 match EVENT_SCHEMA
 * exactly, enums and scoreboard included. Every later shared field sits three places higher:
 * hasHighlights moves from 13 to 16, outcomesCount from 15 to 18 and regulation from 16 to 19.
 * Code that maps event and rich event records onto each other by index cannot reuse the event
 * indexes past 12. A field added to EVENT_SCHEMA is not picked up here and must be added
 * separately.
 */
@SchemaDeclaration
@Language("json")
internal const val RICH_EVENT_SCHEMA =
   """{
      "name":"richEvent",
      "version":1,
      "keySchema":"string",
      "valueSchema":{
         "sport":{
            "index":0,
            "type":"string"
         },
         "categoryId":{
            "index":1,
            "type":"string"
         },
         "tournamentId":{
            "index":2,
            "type":"string"
         },
         "type":{
            "index":3,
            "type":"int",
            "x-enumNames":[
               "Match",
               "Race",
               "Outrights"
            ],
            "enum":[
               0,
               1,
               2
            ]
         },
         "startTime":{
            "index":4,
            "type":"int"
         },
         "stage":{
            "index":5,
            "type":"int",
            "x-enumNames":[
               "Prematch",
               "Live"
            ],
            "enum":[
               1,
               2
            ]
         },
         "name":{
            "index":6,
            "type":"string"
         },
         "tradingStatus":{
            "index":7,
            "type":"int",
            "x-enumNames":[
               "Opened",
               "Suspended",
               "Removed"
            ],
            "enum":[
               1,
               2,
               3
            ]
         },
         "status":{
            "index":8,
            "type":"int",
            "x-enumNames":[
               "Created",
               "Started",
               "Paused",
               "Finished",
               "Retired",
               "Abandoned",
               "Interrupted",
               "Cancelled",
               "Postponed"
            ],
            "enum":[
               0,
               1,
               2,
               3,
               4,
               5,
               6,
               7,
               8
            ]
         },
         "competitorType":{
            "index":9,
            "type":"int",
            "x-enumNames":[
               "Single",
               "Pair",
               "Team"
            ],
            "enum":[
               0,
               1,
               2
            ]
         },
         "competitors":{
            "index":10,
            "type":[
               {
                  "id":{
                     "index":0,
                     "type":"string"
                  },
                  "name":{
                     "index":1,
                     "type":"string"
                  }
               }
            ]
         },
         "scoreboard":{
            "index":11,
            "type":{
               "stage":{
                  "index":0,
                  "type":"int"
               },
               "subStage":{
                  "index":1,
                  "type":"int",
                  "optional":true
               },
               "timer":{
                  "index":2,
                  "type":{
                     "changeTime":{
                        "index":0,
                        "type":"int"
                     },
                     "currentTimeSeconds":{
                        "index":1,
                        "type":"int",
                        "optional":true
                     },
                     "isTimerOn":{
                        "index":2,
                        "type":"bool"
                     },
                     "isTimerDirectionUp":{
                        "index":3,
                        "type":"bool"
                     }
                  },
                  "optional":true
               },
               "scores":{
                  "index":3,
                  "type":[
                     {
                        "periodScoreType":{
                           "index":0,
                           "type":"int"
                        },
                        "period":{
                           "index":1,
                           "type":"int"
                        },
                        "subPeriod":{
                           "index":2,
                           "type":"int",
                           "optional":true
                        },
                        "score":{
                           "index":3,
                           "type":"string"
                        },
                        "isRemoved":{
                           "index":4,
                           "type":"bool"
                        }
                     }
                  ]
               },
               "note":{
                  "index":4,
                  "type":"string",
                  "optional":true
               },
               "server":{
                  "index":5,
                  "type":"int",
                  "x-enumNames":[
                     "Unknown",
                     "Team1",
                     "Team2"
                  ],
                  "enum":[
                     0,
                     1,
                     2
                  ]
               },
               "serverNumber":{
                  "index":6,
                  "type":"int",
                  "optional":true
               }
            },
            "optional":true
         },
         "note":{
            "index":12,
            "type":"string",
            "optional":true
         },
         "categoryName":{
            "index":13,
            "type":"string"
         },
         "tournamentName":{
            "index":14,
            "type":"string"
         },
         "countryCode":{
            "index":15,
            "type":"string"
         },
         "hasHighlights":{
            "index":16,
            "type":"bool"
         },
         "hasBetradarMapping":{
            "index":17,
            "type":"bool"
         },
         "outcomesCount": {
          "index": 18,
          "type": "int"
         },
         "regulation": {
          "index": 19,
          "type": "string",
          "optional": true
         }
      }
   }"""
